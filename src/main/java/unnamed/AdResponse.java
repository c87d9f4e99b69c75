/*
 * Wraps a loader as the loaded-ad object handed to callbacks, forwarding price, listener, show and
 * extra info to that loader. All state lives in the loader, so several wrappers over one loader
 * share it.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

/** An ad that its loader loaded, shown by that loader, which also keeps its price and listener. */
public class AdResponse implements LoadedAd, InteractionAd {
    public final BaseAdLoader<?, ?> loader;

    public AdResponse(BaseAdLoader<?, ?> loader) {
        this.loader = loader;
    }

    @Override
    public void setStatistics(String key, double price) {
        loader.setPrice(price);
    }

    /**
     * Both listener setters write the same loader field, so the loader keeps whichever listener
     * was set last.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdStateListener(AdStateListener listener) {
        ((BaseAdLoader) loader).listener = listener;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setInteractionListener(InteractionAdListener listener) {
        ((BaseAdLoader) loader).listener = listener;
    }

    @Override
    public void show(Activity activity) {
        loader.show(activity);
    }

    @Override
    public JSONObject getExtraInfo() {
        return loader.toJson();
    }
}
