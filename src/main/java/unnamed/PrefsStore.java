/*
 * Wraps one private SharedPreferences file named prefs_store, fetched from the application on each
 * call, with a typed put and get for each key. Puts use apply, so the disk write happens in the
 * background, but a get right after a put already sees the new value in memory.
 */
package unnamed;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The app's settings store: one shared preferences file; each getter gives its default for a key never put. */
public final class PrefsStore {
    public static final String NAME = "prefs_store";

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(NAME, android.content.Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /**
     * A key stored with another type makes the typed getter throw ClassCastException, so each key
     * must always keep one type.
     */
    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }
}
