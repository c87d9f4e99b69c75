package unnamed;

import android.util.Log;

import org.json.JSONObject;

/** Sends analytics events; here they go to the log under the tag "EventTracker". */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject properties) {
        Log.i("EventTracker", eventName + " " + properties);
    }
}
