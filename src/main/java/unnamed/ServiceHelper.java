package unnamed;

import android.content.Context;

public final class ServiceHelper {
    /** Whether the package that offers the service is on the device. */
    public static boolean isAvailable(Context context, String packageName) {
        return AppContextProvider.isAppInstalled(context, packageName);
    }
}
