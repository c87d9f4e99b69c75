/*
 * Sorts AppInfo2 entries newest first: compare casts both raw Object arguments to AppInfo2 and
 * orders them by descending getInstallTime.
 */
package unnamed;

import android.os.Build;

import java.util.Comparator;

/**
 * Orders entries so that larger install times come first.
 */
public class PriorityComparator implements Comparator {
    @Override
    public int compare(Object o, Object o1) {
        AppInfo2 appInfo1 = (AppInfo2) o;
        AppInfo2 appInfo2 = (AppInfo2) o1;
        int result = 0;
        // Example: install times 200 and 100 give -1, putting the first entry ahead; equal times
        // leave the result at 0, and any argument that is not an AppInfo2 throws
        // ClassCastException.
        if (appInfo1.getInstallTime() > appInfo2.getInstallTime()) {
            result = -1;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else if (appInfo1.getInstallTime() < appInfo2.getInstallTime()) {
            result = 1;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }
}
