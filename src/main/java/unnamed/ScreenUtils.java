/*
 * Returns the screen width in pixels from the default display's metrics and keeps it in a static
 * field after the first lookup. Because any positive cached value is returned as it is, later
 * changes in size or rotation are not picked up.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    public static int screenWidth = 0;

    public ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        // A cached value of zero or less counts as not yet looked up and causes a new query.
        if (screenWidth > 0) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return screenWidth;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return screenWidth;
        }
    }
}
