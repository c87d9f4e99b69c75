/*
 * Reads this app's CHANNEL meta-data and first install time from the PackageManager, returning ""
 * or 0 when the package cannot be found.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

/** The channel the app was distributed through (its manifest meta-data "CHANNEL") and its install time. */
public final class ChannelUtils {

    /**
     * Uses the application context that Utils holds.
     */
    public static String getChannel() {
        return getChannelName(Utils.getApp());
    }

    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // With no meta-data bundle the result is "". If the bundle lacks the key, get returns
            // null and String.valueOf turns it into the text "null".
            return info.metaData == null ? "" : String.valueOf(info.metaData.get("CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for an unknown install time.
            return 0;
        }
    }
}
