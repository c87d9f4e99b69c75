/*
 * Plain mutable record of per-app ad settings: identifier, ad source, enabled and trust flags,
 * timestamp and install time, package info, channel and tags. Fields are public, so the accessors
 * are optional ways to reach them.
 */
package unnamed;

import android.content.pm.PackageInfo;

public class AppInfo2 {
    public String appId;
    public String adSource;

    public boolean enabled;

    public long timestamp;

    public PackageInfo packageInfo;
    public String channel;
    public boolean trusted;

    public long installTime;

    public String[] tags;

    public void setTimestamp(long timestamp) {

        this.timestamp = timestamp;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAdSource() {
        return adSource;
    }

    public long getInstallTime() {
        return installTime;
    }
    public void setEnabled(boolean x){this.enabled=x;}
}
