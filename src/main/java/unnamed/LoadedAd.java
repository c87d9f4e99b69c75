package unnamed;

import android.app.Activity;

/** A loaded reward video ad. */
public interface LoadedAd extends AdResult<AdRequest> {
    /** Keeps the price the ad is shown at, under the source's statistics key. */
    void setStatistics(String key, double price);

    void setAdStateListener(AdStateListener listener);

    void show(Activity activity);
}
