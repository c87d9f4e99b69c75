package unnamed;

import android.util.Log;

import com.telravik.toolmodularui.bean.ModularInner;

/** The ad SDK's log, written when the app is debuggable. */
public final class AdLogger {
    public static final String TAG = "AdSdk";

    public static void log(String tag, String message, String detail) {
        if (AppContextProvider.isLogEnabled()) {
            Log.d(TAG, tag + " " + message + " " + detail);
        }
    }

    /** Hands a click on a modular list entry to its callback. */
    public static void dispatchItemClick(ModularInner item, int position, ItemClickCallback callback) {
        log("modular", "click", String.valueOf(position));
        callback.onItemClick(item, position);
    }

    /** A log line to build, starting with an error code. */
    public static StringBuilder withCode(int code) {
        return new StringBuilder().append(code);
    }

    /** A log line to build, starting with {@code prefix}. */
    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }
}
