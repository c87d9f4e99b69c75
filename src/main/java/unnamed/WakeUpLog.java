package unnamed;

import android.util.Log;

/** The wake-up feature's log. */
public final class WakeUpLog {
    public static void log(String message, String tag) {
        Log.i(tag, message);
    }
}
