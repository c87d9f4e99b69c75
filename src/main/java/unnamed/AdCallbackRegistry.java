package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The listeners of the ads being shown, by the key that the ad page is started with. */
public final class AdCallbackRegistry {
    private static final AdCallbackRegistry INSTANCE = new AdCallbackRegistry();

    public final Map<String, AdInteractionListener> callbacks = new ConcurrentHashMap<>();

    public static AdCallbackRegistry getInstance() {
        return INSTANCE;
    }

    public AdInteractionListener getListener(String key) {
        return key == null ? null : callbacks.get(key);
    }

    public void remove(String key) {
        if (key != null) {
            callbacks.remove(key);
        }
    }
}
