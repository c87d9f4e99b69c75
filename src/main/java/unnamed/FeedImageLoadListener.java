package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.cyridor.yun.meteor.core.view.FeedVideoAd;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** An image feed ad is shown once its image is: its listener is told. */
public final class FeedImageLoadListener extends SimpleImageLoadingListener {
    public final FeedVideoAd feedAd;

    public FeedImageLoadListener(FeedVideoAd feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (feedAd.getAdListener() != null) {
            feedAd.getAdListener().onAdShow();
        }
    }
}
