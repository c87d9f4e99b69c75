package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

/** The app's context, network state and debug flag, and the apps beside it. */
public final class AppContextProvider {

    public static Context getContext() {
        return Utils.getApp();
    }

    /** The context given, or the app's where none is. */
    public static Context getContext(Context context) {
        return context != null ? context : getContext();
    }

    /** Whether the app is debuggable, which turns the SDK's logs on. */
    public static boolean isLogEnabled() {
        return AppUtils.isAppDebug();
    }

    /** Whether the app is in the foreground. */
    public static boolean isActive() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Reports whether an app ad's app was opened (installed) or had to be fetched from a store. */
    public static void reportInstallResult(AdStats stats, long eventTime, boolean toStore, int downloadStatus) {
        JsonEventBuilder event = AdTracker.newEvent("ad_install_result");
        AdTracker.fillStats(event, stats);
        event.putLong("event_time", eventTime);
        event.putInt("to_store", toStore ? 1 : 0);
        event.putString("status", AdTracker.statusText(downloadStatus));
        event.trackEvent();
    }
}
