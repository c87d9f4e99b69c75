/*
 * Groups running-process records into a list of BoostAppInfo entries, one per package, and passes
 * each process's duration to its package's entry. The constructor keeps the application context,
 * which mergeProcessInfo uses to leave out this app's own package when it builds a new entry.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

public abstract class AbstractBoostScanner implements BoostScanner {

    public Context context;

    public AbstractBoostScanner(Context context) {
        // Holding the application context instead of the passed one keeps the scanner from
        // retaining an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Adds the process to the entry of its package, or adds a new entry for it.
     */
    public void mergeProcessInfo(ProcessRecord processRecord, ArrayList<BoostAppInfo> boostAppInfos) {

        if (processRecord == null) {
            return;
        }
        // Records whether an existing entry took the process; if none did, a new entry is built
        // after the loop.
        boolean match = false;
        for (BoostAppInfo appInfo : boostAppInfos) {
            String pkgName = appInfo.getPackageName();
            PackageInfo packageInfo = processRecord.packageInfo;
            String processPckName = packageInfo != null ? packageInfo.packageName : null;
            if (processPckName == null) {
                processPckName = "";
            }

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
            // Only the first entry whose package name equals the process's gets the process,
            // because the break below ends the search.
            if (pkgName.equals(processPckName)) {
                ArrayList<ProcessRecord> processes = appInfo.processes;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
                match = true;
                // An entry's process list can be null until its first process arrives, so a list
                // is created and stored back on the entry.
                if (processes == null) {
                    processes = new ArrayList<>();
                }
                processes.add(processRecord);
                appInfo.processes = processes;
                for (int o=0;o<10;o++){
                }

                long targetTime = appInfo.getTotalTime();
                long l = 67108864L;
                if (l > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
                targetTime += processRecord.durationMs;
                appInfo.addTime(processRecord.durationMs);
                break;
            }
        }

        if (!match) {
            // Assertions.findAppInfo builds an entry from the record. A null result is dropped,
            // and so is an entry whose package equals context.getPackageName().
            BoostAppInfo appInfo = Assertions.findAppInfo(processRecord);
            if (appInfo != null && !appInfo.getPackageName().equals(context.getPackageName())) {
                boostAppInfos.add(appInfo);
            }
        }
    }

}
