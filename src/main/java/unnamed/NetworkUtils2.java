/*
 * Reads the network type and IP address through the utilcode library; both methods ignore their
 * context argument.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/** The device's network type and address. */
public final class NetworkUtils2 {
    public static String getNetworkType(Context context) {
        // Returns the enum constant's name.
        return NetworkUtils.getNetworkType().name();
    }

    public static String getIpAddress(Context context) {
        return NetworkUtils.getIPAddress(true);
    }
}
