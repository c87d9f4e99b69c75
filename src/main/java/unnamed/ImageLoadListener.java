/*
 * Callback receiving a loaded bitmap, its target and where it was loaded from.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * 图片加载监听器
 */
public interface ImageLoadListener {
    void onLoadComplete(Bitmap loadedImage, ImageAware coords, LoadedFrom loadType);
}
