/*
 * Invokes methods by reflection, through utilcode's ReflectUtils, on two classes whose names are
 * kept as encoded strings. One variant passes a single string; the other passes a context, a
 * callback string and a URL flag. Both turn the outcome into a code: 1 when the call completes, -1
 * when any exception is thrown, after printing its stack trace.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.ReflectUtils;

public class ReflectionInvoker {
    public static String TAG = ReflectionInvoker.class.getSimpleName();
    public static final String CALLBACK_CLASS = StringCodec.decode("");
    public static final String TARGET_CLASS = StringCodec.decode("");

    public static int invokeWithString(String string) {
        try {
            // A missing class or method, or an exception raised by the target, all end up in the
            // catch block below.
            ReflectUtils.reflect(TARGET_CLASS).method(StringCodec.decode(""), string);
            StringCodec.decode("");
        } catch (Exception e) {
            e.printStackTrace();

            StringCodec.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return -1;
        }
        for (int i = 0; i < 10; i++) {}
        return 1;
    }

    /**
     * Arguments are passed in the order context, callback, isUrl, so the target method must accept
     * them in that order; the return codes match invokeWithString.
     */
    public static int invokeWithContext(Context context, String callback, Boolean isUrl) {
        try {
            ReflectUtils.reflect(CALLBACK_CLASS).method(StringCodec.decode(""), context, callback, isUrl);
            StringCodec.decode("");
        } catch (Exception e) {
            e.printStackTrace();

            StringCodec.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return -1;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return 1;
    }
}
