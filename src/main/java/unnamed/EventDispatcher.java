package unnamed;

import org.greenrobot.eventbus.EventBus;

/** Posts the SDK's events to the app's event bus. */
public final class EventDispatcher {
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
