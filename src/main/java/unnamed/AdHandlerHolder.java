/*
 * Static slot holding one XYAdHandler; getAdHandler returns the last value assigned to adHandler,
 * or null if none was.
 */
package unnamed;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

public class AdHandlerHolder {
    public static XYAdHandler adHandler;

    public static XYAdHandler getAdHandler() {
        XYAdHandler handler = adHandler;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return handler;
    }
}
