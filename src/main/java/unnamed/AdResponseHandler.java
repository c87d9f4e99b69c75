/*
 * Volley success listener for an ad load: it stores the parsed ad, its id and its bid in the
 * loader, tracks an ad_load event with the elapsed load time, and then tells the callback.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.android.volley.Response;

/** Keeps the loaded ad in its loader and hands it to the load callback. */
public final class AdResponseHandler implements Response.Listener<Object> {
    public final BaseAdLoader loader;
    public final AdLoadCallback callback;
    public final Context context;

    public AdResponseHandler(BaseAdLoader loader, AdLoadCallback callback, Context context) {
        this.loader = loader;
        this.callback = callback;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Object response) {
        // The response must already be an AdRequest; any other type throws ClassCastException
        // here.
        AdRequest ad = (AdRequest) response;
        loader.response = ad;
        loader.data.adId = ad.getAdInfo().getId();
        loader.data.bidInfo = new AdStats.BidInfo(ad.bidPrice, ad.appDetail);
        // The loader's data is filled before fillStats, so the event carries the new ad id and
        // bid.
        JsonEventBuilder event = AdTracker.newEvent("ad_load");
        AdTracker.fillStats(event, loader.data);
        event.putLong("duration", AdTracker.duration(loader.requestTime, SystemClock.elapsedRealtime()));
        event.trackEvent();
        // With no callback the ad is still stored and the event still sent. The same wrapper
        // object is passed to onAdLoaded and then to onAdCached.
        if (callback != null) {
            AdResponse loaded = new AdResponse(loader);
            callback.onAdLoaded(loaded);
            callback.onAdCached(loaded);
        }
    }
}
