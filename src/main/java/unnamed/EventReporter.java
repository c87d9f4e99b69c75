/*
 * Sends the SDK's error and show events to analytics through AdTracker, and makes random request
 * ids.
 */
package unnamed;

import java.util.UUID;

/** Reports the ad SDK's own events: errors and shows. */
public final class EventReporter {

    /**
     * A new random UUID string on each call.
     */
    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    public static void report(ErrorRecord record) {
        JsonEventBuilder event = AdTracker.newEvent("ad_error");
        event.putString("position_id", record.positionId);
        event.putString("content", record.content);
        event.putString("message", record.message);
        // Each event is sent only after all its fields are put.
        event.trackEvent();
    }

    public static void reportShow(String positionId, String sourceKey) {
        JsonEventBuilder event = AdTracker.newEvent("ad_show_request");
        event.putString("position_id", positionId);
        // The source key goes under "source".
        event.putString("source", sourceKey);
        event.trackEvent();
    }
}
