package unnamed;

import android.app.Activity;

/** A loaded interstitial ad. */
public interface InteractionAd extends AdResult<AdRequest> {
    /** Keeps the price the ad is shown at, under the source's statistics key. */
    void setStatistics(String key, double price);

    void setInteractionListener(InteractionAdListener listener);

    void show(Activity activity);
}
