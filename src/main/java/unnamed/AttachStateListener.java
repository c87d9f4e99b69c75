package unnamed;

import android.view.View;
import android.widget.ImageView;

/** An image native ad loads its image when its view is attached, and is then shown. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final NativeAdListener listener;

    public AttachStateListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        ImageLoader.with(view.getContext()).load(AdUtils.getImageUrl(listener.nativeAd.adData)).into((ImageView) view);
        listener.nativeAd.callback.onAdShow();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
