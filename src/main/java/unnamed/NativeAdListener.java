/*
 * Wraps an AdEventListener for one NativeAdImpl, forwarding cache, load and failure events to it,
 * and on load first building the view that will show the ad. Video ads get a muted MeteorVideoView
 * on a black background wired to the ad's callback; image ads get a plain ImageView with an
 * attach-state listener. The chosen view is stored in nativeAd.adView before the delegate's
 * onAdLoaded runs, so the delegate can read it there.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.ImageView;

import com.cyridor.yun.meteor.core.NativeAdImpl;
import com.cyridor.yun.meteor.page.MeteorVideoView;

public class NativeAdListener implements AdEventListener {

    /**
     * May be null; each forwarding method checks it first, so without a delegate events are only
     * handled here.
     */
    public final AdEventListener delegate;
    public final Context context;
    public final NativeAdImpl nativeAd;

    public NativeAdListener(NativeAdImpl nativeAdImpl, AdEventListener adEventListener, Context context) {
        this.nativeAd = nativeAdImpl;
        this.delegate = adEventListener;
        this.context = context;
    }

    @Override
    public void onAdCached(AdResponse result) {
        AdLoadCallback adLoadCallback = this.delegate;
        if (adLoadCallback != null) {
            adLoadCallback.onAdCached(result);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdLoaded(AdResponse result) {
        // Copies the loaded response into adData so the type checks and view setup below work on
        // the current ad.
        this.nativeAd.adData = this.nativeAd.response;
        // Video is checked before image; if neither matches, no view is built and adView keeps its
        // previous value.
        if (AdUtils.isVideoAd(this.nativeAd.adData)) {
            this.nativeAd.videoView = new MeteorVideoView(AppContextProvider.getContext(context));
            this.nativeAd.videoView.setInteractionListener(this.nativeAd.callback);
            if (Build.BRAND.equals("noah")) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            // Reads the new view back through NativeAdImpl.getVideoView and loads the ad data,
            // with the ad's video params, into it.
            NativeAdImpl.getVideoView(this.nativeAd).setAdData(this.nativeAd.adData, NativeAdImpl.getVideoParams(this.nativeAd));

            NativeAdImpl.getVideoView(this.nativeAd).setBackgroundColor(Color.BLACK);
            // Volume 0 makes the video start muted.
            NativeAdImpl.getVideoView(this.nativeAd).setVolume(0.0f);
            this.nativeAd.adView = NativeAdImpl.getVideoView(this.nativeAd);
            for (int i2 = 0; i2 < 10; i2++) {

            }
        } else if (AdUtils.isImageAd(this.nativeAd.adData)) {
            this.nativeAd.imageView = new ImageView(AppContextProvider.getContext(this.context));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Registers an AttachStateListener built around this listener on the new image view.
            NativeAdImpl.getImageView(this.nativeAd).addOnAttachStateChangeListener(new AttachStateListener(this));
            this.nativeAd.adView = NativeAdImpl.getImageView(this.nativeAd);
            for (int i3 = 0; i3 < 10; i3++) {

            }
        }
        // The delegate hears onAdLoaded only after adView is set, so it can show the ad straight
        // away.
        AdLoadCallback adLoadCallback = this.delegate;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(result);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onFail(int code, String message) {
        AdLoadCallback adLoadCallback = this.delegate;
        if (adLoadCallback != null) {
            adLoadCallback.onFail(code, message);
        }
        if (Build.BRAND.equals("noah")) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
