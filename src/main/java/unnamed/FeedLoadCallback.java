/*
 * Turns a loaded meteor feed ad into a FeedVideoAd and reports it to the feed source's callback,
 * first on load and then when it is cached. Failures pass on with their code and message.
 */
package unnamed;

import com.cyridor.yun.meteor.core.view.FeedVideoAd;

/** Makes a loaded feed ad into its view's ad, and hands it to the feed source's callback. */
public final class FeedLoadCallback implements AdLoadCallback<AdResponse> {
    public final FeedAdLoader loader;
    public final ResultCallback callback;
    public final AdRequestConfig2 request;
    /**
     * Set only in onAdLoaded, so onAdCached passes null if it comes first.
     */
    private FeedVideoAd feedAd;

    public FeedLoadCallback(FeedAdLoader loader, ResultCallback callback, AdRequestConfig2 request) {
        this.loader = loader;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onAdLoaded(AdResponse ad) {
        // Built from the loader's stored response and the request's position id; the ad argument
        // itself is not used.
        feedAd = new FeedVideoAd(new AdConfig(loader.response, request.getPosId()));
        callback.onSuccess(feedAd);
    }

    @Override
    public void onAdCached(AdResponse ad) {
        callback.onPrepared(feedAd);
    }

    @Override
    public void onFail(int code, String message) {
        // Forwards the failure code and message unchanged.
        callback.onFail(code, message);
    }
}
