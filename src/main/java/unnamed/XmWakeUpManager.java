package unnamed;

import android.content.Context;

import com.lorvaria.cleaner.xmwakeup.CodeLaunchAction1;
import com.lorvaria.cleaner.xmwakeup.CodeLaunchAction2;
import com.lorvaria.cleaner.xmwakeup.HotLaunchAction1;
import com.lorvaria.cleaner.xmwakeup.HotLaunchAction2;

/**
 * The wake-up feature: at a cold or a hot start it logs the step and wakes its target app, or opens this app
 * where the target can't be opened.
 */
public final class XmWakeUpManager {
    public static int codeLaunches;
    public static int hotLaunches;
    public static int fallbacks;

    public static String tag() {
        return "XmWakeUp";
    }

    /** The cold start: step {@code step}, then the wake-up. */
    public static void coldStart(int step) {
        CodeLaunchAction1.INSTANCE.invoke(step);
        CodeLaunchAction2.INSTANCE.invoke();
    }

    /** The hot start: step {@code step}, then the wake-up. */
    public static void hotStart(int step) {
        HotLaunchAction1.INSTANCE.invoke(step);
        HotLaunchAction2.INSTANCE.invoke();
    }

    /** Opens the target app; whether it could be opened. */
    public static boolean canLaunch(String target) {
        Context context = AppContextProvider.getContext();
        if (target == null || target.isEmpty() || !AppContextProvider.isAppInstalled(context, target)) {
            return false;
        }
        AppContextProvider.launchApp(context, target);
        return true;
    }

    public static void onCodeLaunched() {
        codeLaunches++;
        WakeUpLog.log("cold start woke its target", tag());
    }

    public static void onHotLaunched() {
        hotLaunches++;
        WakeUpLog.log("hot start woke its target", tag());
    }

    /** Opens this app in place of the target that could not be opened. */
    public static void launchFallback(String target) {
        fallbacks++;
        WakeUpLog.log("fallback for " + target, tag());
        Context context = AppContextProvider.getContext();
        AppContextProvider.launchApp(context, context.getPackageName());
    }
}
