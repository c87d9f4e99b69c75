package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named store of strings, kept in the app's shared preferences. */
public final class KeyValueStore {
    private final SharedPreferences preferences;

    public KeyValueStore(Context context, String storeId) {
        this.preferences = context.getSharedPreferences(storeId, Context.MODE_PRIVATE);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }
}
