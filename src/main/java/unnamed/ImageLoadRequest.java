/*
 * Bundle of what one image load needs, held in final fields and built from the caller's
 * identifiers, target view, downloader and a DisplayOptions. The constructor takes the scale type,
 * extra and sync flag from the options and builds its own BitmapFactory.Options, so changing this
 * request's decoding options leaves the DisplayOptions' instance untouched.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * Load request. Contains the data needed for loading an image.
 *
 */
public class ImageLoadRequest {

    public final String uri;
    public final String cacheKey;
    public final String imageUri;
    public final ImageAware imageAware;
    public final ImageScaleType imageScaleType;
    public final ViewScaleType viewScaleType;
    public final ImageDownloader downloader;
    public final Object extra;
    public final boolean syncLoading;
    public final BitmapFactory.Options decodingOptions;

    /**
     * imgOption and imgOption.decodingOptions must be non-null; either being null throws
     * NullPointerException before the request is fully built.
     */
    public ImageLoadRequest(String uri,
                            String cacheKey,
                            String imageUri,
                            ImageAware imageAware,
                            ViewScaleType viewScaleType,
                            ImageDownloader downloader,
                            DisplayOptions imgOption) {
        this.uri = uri;
        this.cacheKey = cacheKey;
        this.imageUri = imageUri;
        this.imageAware = imageAware;
        imageScaleType = imgOption.imageScaleType;
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        extra = imgOption.extra;
        syncLoading = imgOption.syncLoading;
        // A fresh Options receives only the fields assigned below; any other Options field stays
        // at its default rather than following the source.
        decodingOptions = new BitmapFactory.Options();
        decodingOptions.inDensity = imgOption.decodingOptions.inDensity;
        decodingOptions.inDither = imgOption.decodingOptions.inDither;
        decodingOptions.inInputShareable = imgOption.decodingOptions.inInputShareable;
        decodingOptions.inJustDecodeBounds = imgOption.decodingOptions.inJustDecodeBounds;
        decodingOptions.inPreferredConfig = imgOption.decodingOptions.inPreferredConfig;
        decodingOptions.inPurgeable = imgOption.decodingOptions.inPurgeable;
        decodingOptions.inSampleSize = imgOption.decodingOptions.inSampleSize;
        decodingOptions.inScaled = imgOption.decodingOptions.inScaled;
        decodingOptions.inScreenDensity = imgOption.decodingOptions.inScreenDensity;
        decodingOptions.inTargetDensity = imgOption.decodingOptions.inTargetDensity;
        decodingOptions.inTempStorage = imgOption.decodingOptions.inTempStorage;
        decodingOptions.inPreferQualityOverSpeed = imgOption.decodingOptions.inPreferQualityOverSpeed;
        // inTempStorage above and inBitmap here copy references, so the scratch array and the
        // bitmap to reuse remain shared with imgOption.
        decodingOptions.inBitmap = imgOption.decodingOptions.inBitmap;
        decodingOptions.inMutable = imgOption.decodingOptions.inMutable;
    }
}
