/*
 * Binds one placeholder view per key to a native ad. run creates a View from the holder's context
 * and caches it in holder.viewCache under the key. It then passes that view to the callback for
 * the ad's native group twice: once as the added view and once as the only entry of the click
 * list. A later run with the same key finds the cached view and makes no callback calls, so each
 * key is bound once.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AddNativeViewTask implements Runnable {

    public final NativeAdHolder holder;
    public final String key;
    public final NativeAdListener2 callback;

    public AddNativeViewTask(NativeAdHolder holder, String key, NativeAdListener2 callback) {
        this.holder = holder;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        NativeAdHolder holder = this.holder;
        String key = this.key;
        NativeAdListener2 callback = this.callback;
        // Without a loaded ad or a context there is nothing to bind to, so the task returns before
        // touching the cache.
        if (holder.getAd() == null || holder.context == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        View nativeView = holder.viewCache.get(key);
        if (nativeView == null) {
            nativeView = new View(holder.context);
            // The view is cached before the callbacks run, so a callback that re-enters with the
            // same key does not bind a second view.
            holder.viewCache.put(key, nativeView);

            List<View> clickViews = new ArrayList<>();
            clickViews.add(nativeView);
            callback.addView(holder.getAd().getNativeAdGroup(), nativeView);
            callback.addViews(holder.getAd().getNativeAdGroup(), clickViews);
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
