package unnamed;

import android.content.pm.PackageInfo;

/** A running process: its app and how long it has run. */
public class ProcessRecord {
    public PackageInfo packageInfo;
    public long durationMs;
}
