/*
 * Wraps one private SharedPreferences file, reading strings with an optional default and writing
 * them synchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The shared preferences file of a name, and its strings. */
public final class SharedPrefs {
    public final SharedPreferences preferences;

    public SharedPrefs(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String decodeString(String key) {
        // The one-argument form returns null for a missing key.
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean encode(String key, String value) {
        // commit writes before returning and reports whether it succeeded, unlike apply.
        return preferences.edit().putString(key, value).commit();
    }
}
