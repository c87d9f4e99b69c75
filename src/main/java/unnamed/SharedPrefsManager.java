/*
 * Creates SharedPrefs objects on demand and caches one per type name. Each store is named from the
 * package name, SEPARATOR and the type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class SharedPrefsManager {
    public static final String SEPARATOR = StringResolver.resolve("");

    public static SharedPrefsManager sInstance;

    /**
     * SharedPrefs cached by name
     */
    public HashMap<String, SharedPrefs> prefsCache = new HashMap<>();

    public Context context;
    public SharedPrefsManager(Context context) {
        Context ctx = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        this.context = (ctx != null) ? ctx : context;
    }

    public SharedPrefs getSharedPrefs(String type) {
        // A null or empty type returns null and creates nothing.
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        // Locking the cache prevents two threads from creating separate SharedPrefs for the same
        // type.
        synchronized (prefsCache) {
            SharedPrefs sharedPrefs = prefsCache.get(type);

            if (sharedPrefs == null) {
                StringBuilder builder = new StringBuilder();
                builder.append(context.getPackageName());
                builder.append(SEPARATOR);
                builder.append(type);
                sharedPrefs = new SharedPrefs(context, builder.toString());
                prefsCache.put(type, sharedPrefs);
            }

            return sharedPrefs;
        }
    }

}
