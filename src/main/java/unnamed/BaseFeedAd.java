package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

/** A loaded feed ad: it makes its view for a container, and follows its host's lifecycle. */
public abstract class BaseFeedAd implements AdResult<AdRequest> {
    public final AdConfig config;
    public AdInteractionListener adListener;
    public String statisticsKey;
    public double price;

    public BaseFeedAd(AdConfig config) {
        this.config = config;
    }

    public abstract View createView(Context context, ViewGroup container);

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    public AdRequest getAdRequest() {
        return config.adRequest;
    }

    public String getAdExtra() {
        return config.extra;
    }

    /** The listener of the ad's events. */
    public AdInteractionListener getAdListener() {
        return adListener;
    }

    /** Keeps the price the ad is shown at, under the source's statistics key. */
    public void setStatistics(String key, double price) {
        this.statisticsKey = key;
        this.price = price;
    }

    public void setInteractionListener(AdInteractionListener listener) {
        this.adListener = listener;
    }

    @Override
    public JSONObject getExtraInfo() {
        AdRequest ad = getAdRequest();
        return ad == null ? null : ad.rawJson;
    }
}
