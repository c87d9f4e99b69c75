/*
 * Lists the running processes from ActivityManager, makes a record for each package they carry
 * with its package info and the current elapsed time, and merges the records into one app list
 * through the base scanner's mergeProcessInfo.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;
import java.util.List;

/** The phone boost's scanner: the running processes, by app. */
public class RunningAppsScanner extends AbstractBoostScanner {

    public RunningAppsScanner(Context context) {
        super(context);
    }

    @Override
    public ArrayList<BoostAppInfo> scan() {
        ArrayList<BoostAppInfo> apps = new ArrayList<>();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and the scan then yields an empty list.
        if (processes == null) {
            return apps;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // A process with no package list is looked up by its process name instead.
            for (String packageName : process.pkgList == null ? new String[] {process.processName} : process.pkgList) {
                ProcessRecord record = new ProcessRecord();
                try {
                    record.packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException gone) {
                    // Packages the package manager can't find are skipped, not recorded.
                    continue;
                }
                record.durationMs = SystemClock.elapsedRealtime();
                mergeProcessInfo(record, apps);
            }
        }
        return apps;
    }
}
