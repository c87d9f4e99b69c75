/*
 * Reports the Android release version string of the running device.
 */
package unnamed;

import android.os.Build;

public final class SystemInfoUtils {
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
