package unnamed;

/** Sends the app's analytics events with their properties, given as key, value, key, value. */
public final class TrackingUtils {
    public static void track(String event, String... properties) {
        JsonEventBuilder builder = AdTracker.newEvent(event);
        for (int i = 0; i + 1 < properties.length; i += 2) {
            builder.putString(properties[i], properties[i + 1]);
        }
        builder.trackEvent();
    }
}
