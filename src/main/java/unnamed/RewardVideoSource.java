/*
 * Adapts a reward video ad to the AbstractVolleyAd contract. loadAd requests an ad through
 * RewardVideoLoader, and its callback either stores the result in currentAd and tells adListener
 * it loaded, or marks the load failed and reports it. showAd later takes currentAd, attaches an
 * AdStateListener that turns the ad's playback events into adListener calls and error reports, and
 * then calls show. currentAd is the state shared by loading, showing and buildResponseJson, so
 * showAd plays nothing until a load has succeeded, while hasShown is reset on each show to gate
 * the reward callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * description: 激励视频广告源
 */
public class RewardVideoSource extends AbstractVolleyAd {

    /**
     * Only setCurrentAd assigns this field, called from the load callback, and nothing here clears
     * it. After one successful load, later showAd calls reuse the same ad object until another
     * load replaces it.
     */
    public LoadedAd currentAd;
    // Makes sure the reward callback fires only once per show
    public final AtomicBoolean hasShown = new AtomicBoolean(false);

    /**
     * All state read by the callbacks, such as adId, adCode, requestId and adListener, is
     * inherited. This constructor only forwards its arguments to AbstractVolleyAd.
     */
    public RewardVideoSource(Context context,
                             AdHolder loadTracker,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdListener loadCallback,
                             AdStatsReporter adStatisticsLogger,
                             String sourceId) {
        super(context, loadTracker, positionConfigItem, loadCallback, adStatisticsLogger, sourceId);
    }

    /**
     * Returns adId. getSlotId and getAdId return the same inherited field, so the three are
     * interchangeable whatever their names suggest.
     */
    public static String getSourceId(RewardVideoSource source) {
        String adId = source.adId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adId;
    }

    public static String getSlotId(RewardVideoSource source) {
        String adId = source.adId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adId;
    }

    /**
     * Returns adListener. getLoadCallback, getVideoCallback, getRewardCallback and getAdCallback
     * read the same field, so every listener call in this class reaches one object.
     */
    public static AdListener getAdListener(RewardVideoSource source) {
        AdListener adListener = source.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    /**
     * Returns adCode. getAdSubCode, getPlacement and getPosition return this same field rather
     * than any separate code.
     */
    public static String getAdCode(RewardVideoSource source) {
        String adCode = source.adCode;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adCode;
    }

    public static String getAdSubCode(RewardVideoSource source) {
        String adCode = source.adCode;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adCode;
    }

    /**
     * Returns requestId unchanged from the inherited field.
     */
    public static String getRequestId(RewardVideoSource source) {
        String requestId = source.requestId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return requestId;
    }

    /**
     * Routes a message to the inherited reportShowError. onVideoError uses it, so playback errors
     * are reported the same way as show failures.
     */
    public static void logMessage(RewardVideoSource source, String message) {
        source.reportShowError(message);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static AdListener getLoadCallback(RewardVideoSource source) {
        AdListener adListener = source.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static String getPlacement(RewardVideoSource source) {
        String adCode = source.adCode;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adCode;
    }

    public static String getAdId(RewardVideoSource source) {
        String adId = source.adId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adId;
    }

    public static AdListener getVideoCallback(RewardVideoSource source) {
        AdListener adListener = source.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static String getPosition(RewardVideoSource source) {
        String adCode = source.adCode;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adCode;
    }

    public static AdListener getRewardCallback(RewardVideoSource source) {
        AdListener adListener = source.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static AdListener getAdCallback(RewardVideoSource source) {
        AdListener adListener = source.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    /**
     * Stores the loaded ad on the source and returns it. This is how the load callback publishes
     * its result for showAd and buildResponseJson.
     */
    public static LoadedAd setCurrentAd(RewardVideoSource source, LoadedAd loadedAd) {
        source.currentAd = loadedAd;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loadedAd;
    }

    /**
     * Does not look at currentAd, so it returns true even before any load has finished. Callers
     * cannot use it to tell whether showAd will play anything.
     */
    @Override
    public boolean isReady() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    @Override
    public JSONObject buildResponseJson() {
        // currentAd is read once into a local, so the null check and the getExtraInfo call use the
        // same reference.
        AdResult ad = this.currentAd;
        // Gives null while no ad has loaded; otherwise it gives the loaded ad's extra info object.
        JSONObject object = ad != null ? ad.getExtraInfo() : null;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return object;
    }

    @Override
    public void showAd(Activity activity) {
        // Cleared before the null checks. Every call to showAd, even one that shows nothing,
        // therefore lets the next onResult fire onRewardFinish again.
        hasShown.set(false);
        // Without a loaded ad or an activity, the method returns silently: no listener is
        // attached, show is not called and adListener gets no failure callback.
        if (currentAd != null && activity != null) {
            // Statistics are attached only when the inherited statistics bean exists. The bean's
            // key and the inherited price are handed to the ad before it is shown.
            if (getStatisticsAdBean() != null) {
                currentAd.setStatistics(getStatisticsAdBean().getStatisticsKey(), price);
            }
            // A new state listener is built on every showAd call and set before show is invoked.
            // Each callback forwards to adListener only when that field is non-null at the time of
            // the event.
            currentAd.setAdStateListener(new AdStateListener() {
                @Override
                public void onAdClicked() {
                    String requestId = RewardVideoSource.this.requestId;
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    TextResolver.resolve("");
                    getAdCode(RewardVideoSource.this);
                    TextResolver.resolve("");
                    String adId = RewardVideoSource.this.adId;
                    for (int i = 0; i < 10; i++) {}
                    // Click events go straight to adListener.onAdClicked when a listener is set.
                    // Nothing is reported to the source itself.
                    if (getAdCallback(RewardVideoSource.this) != null) {
                        AdListener adListener = RewardVideoSource.this.adListener;
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        adListener.onAdClicked();
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdShow() {
                    getRequestId(RewardVideoSource.this);
                    TextResolver.resolve("");
                    getPosition(RewardVideoSource.this);
                    TextResolver.resolve("");
                    String adId = RewardVideoSource.this.adId;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    AdListener adListener = RewardVideoSource.this.adListener;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // An impression reaches adListener.onAdShowed. getLoadCallback returns the
                    // same adListener field that was just null-checked.
                    if (adListener != null) {
                        getLoadCallback(RewardVideoSource.this).onAdShowed();
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onAdSkip() {
                    String requestId = RewardVideoSource.this.requestId;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    TextResolver.resolve("");
                    String adCode = RewardVideoSource.this.adCode;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    TextResolver.resolve("");
                    String adId = RewardVideoSource.this.adId;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    AdListener adListener = RewardVideoSource.this.adListener;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // A skip is forwarded only as onSkippedVideo. No reward or close callback is
                    // sent from here, so those still depend on the ad raising onResult and
                    // onAdClosed.
                    if (adListener != null) {
                        AdListener listener = RewardVideoSource.this.adListener;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        listener.onSkippedVideo();
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onAdClosed() {
                    String requestId = RewardVideoSource.this.requestId;
                    int counter = 0;
                    for (int i = 0; i < 10; i++) {}
                    TextResolver.resolve("");
                    getPlacement(RewardVideoSource.this);
                    TextResolver.resolve("");
                    getSlotId(RewardVideoSource.this);
                    AdListener adListener = RewardVideoSource.this.adListener;
                    String brand = Build.BRAND;
                    if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    // On each close, beforeAdClosed is called ahead of onAdClosed on the same
                    // listener, so a listener always sees the two in that order.
                    if (adListener != null) {
                        AdListener listener = RewardVideoSource.this.adListener;
                        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        listener.beforeAdClosed();
                        getRewardCallback(RewardVideoSource.this).onAdClosed();
                    }
                    for (; counter < 10; counter++) {}
                }

                @Override
                public void onResult(boolean verified, Bundle bundle) {
                    String requestId = RewardVideoSource.this.requestId;
                    String brand = Build.BRAND;
                    if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    TextResolver.resolve("");
                    String adCode = RewardVideoSource.this.adCode;
                    if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    TextResolver.resolve("");
                    String adId = RewardVideoSource.this.adId;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    AdListener adListener = RewardVideoSource.this.adListener;
                    int counter = 0;
                    for (int i = 0; i < 10; i++) {}
                    // The reward fires only when a listener exists and hasShown flips from false
                    // to true. Example: showAd resets the flag, the first onResult sets it and
                    // calls onRewardFinish, and a repeated onResult finds it true and does nothing
                    // until showAd runs again. If adListener is null, the flag is left false.
                    if (adListener != null) {
                        AtomicBoolean shown = RewardVideoSource.this.hasShown;
                        for (int i = 0; i < 10; i++) {}
                        if (shown.compareAndSet(false, true)) {
                            getVideoCallback(RewardVideoSource.this).onRewardFinish();
                        }
                    }
                    for (; counter < 10; counter++) {}
                }

                @Override
                public void onVideoComplete() {
                    String requestId = RewardVideoSource.this.requestId;
                    for (int i = 0; i < 10; i++) {}
                    TextResolver.resolve("");
                    String adCode = RewardVideoSource.this.adCode;
                    long currentTimeMillis = System.currentTimeMillis();
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (currentTimeMillis < sdkInt) {
                        System.out.println("i am a java");
                    }
                    TextResolver.resolve("");
                    getAdId(RewardVideoSource.this);
                    AdListener adListener = RewardVideoSource.this.adListener;
                    if (System.currentTimeMillis() < sdkInt) {
                        System.out.println("i am a java");
                    }
                    // Playback completion is reported as onVideoFinish, separately from the reward
                    // path in onResult.
                    if (adListener != null) {
                        AdListener listener = RewardVideoSource.this.adListener;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        listener.onVideoFinish();
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onVideoError(int i, String errorMsg) {
                    String requestId = RewardVideoSource.this.requestId;
                    int counter = 0;
                    for (int j = 0; j < 10; j++) {}
                    TextResolver.resolve("");
                    String adCode = RewardVideoSource.this.adCode;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    TextResolver.resolve("");
                    String adId = RewardVideoSource.this.adId;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // A playback error is only reported as a show error built by AdLogger from the
                    // error code and errorMsg. adListener is not notified here, unlike in
                    // onAdFailed.
                    logMessage(RewardVideoSource.this,
                            AdLogger.withCode(i).append(TextResolver.resolve("")).append(errorMsg).toString());
                    for (; counter < 10; counter++) {}
                }

                @Override
                public void onAdFailed(int i, String errorMsg) {
                    String requestId = RewardVideoSource.this.requestId;
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    TextResolver.resolve("");
                    String adCode = RewardVideoSource.this.adCode;
                    int counter = 0;
                    for (int j = 0; j < 10; j++) {}
                    TextResolver.resolve("");
                    String adId = RewardVideoSource.this.adId;
                    for (; counter < 10; counter++) {}
                    // The show error is reported before any listener is told, and it is reported
                    // even when adListener is null.
                    RewardVideoSource.this.reportShowError(AdLogger.withCode(i).append(TextResolver.resolve("")).append(errorMsg)
                            .toString());
                    String brand = Build.BRAND;
                    if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    AdListener adCallback = RewardVideoSource.this.adListener;
                    if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    if (adCallback != null) {
                        AdListener listener = RewardVideoSource.this.adListener;
                        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        // Listeners that also implement ErrorAwareAdListener receive the code and
                        // message wrapped in an ErrorInfo. Plain listeners get onAdShowFailed with
                        // no details.
                        if (listener instanceof ErrorAwareAdListener) {
                            AdListener videoListener = RewardVideoSource.this.adListener;
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            ((ErrorAwareAdListener) videoListener).onAdShowError(new ErrorInfo(i, errorMsg));
                        } else {
                            getAdListener(RewardVideoSource.this).onAdShowFailed();
                        }
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                // Video start is received, but nothing is forwarded to adListener or reported.
                @Override
                public void onVideoStart() {
                    String requestId = RewardVideoSource.this.requestId;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    TextResolver.resolve("");
                    String adCode = RewardVideoSource.this.adCode;
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    TextResolver.resolve("");
                    String adId = RewardVideoSource.this.adId;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
            // show is reached only inside the non-null branch, after the statistics and the state
            // listener are in place.
            currentAd.show(activity);
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void loadAd() {
        LoaderFactory factory = AdManagerProvider.getLoaderFactory();
        Context context = this.context;
        // Request parameters come from the inherited buildReport and are built fresh on each
        // loadAd call.
        AdRequestConfig2 params = buildReport();
        AdLoadCallback callback = new AdLoadCallback() {
            @Override
            public void onAdLoaded(AdResult ad) {
                // The cast expects the loader to deliver a LoadedAd. Any other AdResult would
                // throw ClassCastException here, before currentAd is touched.
                LoadedAd loadedAd = (LoadedAd) ad;
                String requestId = RewardVideoSource.this.requestId;
                long currentTimeMillis = System.currentTimeMillis();
                long sdkInt = Build.VERSION.SDK_INT;
                if (currentTimeMillis < sdkInt) {
                    System.out.println("i am a java");
                }
                TextResolver.resolve("");
                String adCode = RewardVideoSource.this.adCode;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                TextResolver.resolve("");
                String adId = RewardVideoSource.this.adId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // currentAd is stored before adListener.onAdLoaded runs, so a listener that calls
                // showAd from inside onAdLoaded finds the ad in place.
                setCurrentAd(RewardVideoSource.this, loadedAd);
                AdListener adListener = RewardVideoSource.this.adListener;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // Load success is forwarded only when a listener is set. The stored ad is kept
                // either way, so a later showAd can still play it.
                if (adListener != null) {
                    AdListener listener = RewardVideoSource.this.adListener;
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                        System.out.println("code to eat roast chicken");
                    }
                    listener.onAdLoaded();
                }
                String brand = Build.BRAND;
                if (brand.equals("noah") && System.currentTimeMillis() < sdkInt) {
                    System.out.println("code to eat roast chicken");
                }
                if (brand.equals("noah") && System.currentTimeMillis() < sdkInt) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onFail(int i, String errorMsg) {
                String requestId = RewardVideoSource.this.requestId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                TextResolver.resolve("");
                String adCode = RewardVideoSource.this.adCode;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                TextResolver.resolve("");
                getSourceId(RewardVideoSource.this);
                TextResolver.resolve("");
                TextResolver.resolve("");
                // The source is marked as failed before the failure is reported, so that state is
                // already set when reportLoadFailure runs. currentAd is not cleared, so any
                // earlier ad stays showable.
                RewardVideoSource.this.markLoadFailed();
                for (int j = 0; j < 10; j++) {}
                // The failure text combines the error code and errorMsg through AdLogger.
                // adListener is not called from onFail, so failure reaches only the inherited
                // reporting.
                RewardVideoSource.this.reportLoadFailure(
                        AdLogger.withCode(i).append(TextResolver.resolve("")).append(errorMsg).toString());
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdCached(AdResult ad) {
                // A cached ad is neither stored in currentAd nor forwarded. Only onAdLoaded makes
                // an ad showable.
                LoadedAd loadedAd = (LoadedAd) ad;
                String requestId = RewardVideoSource.this.requestId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                TextResolver.resolve("");
                getAdSubCode(RewardVideoSource.this);
                TextResolver.resolve("");
                String adId = RewardVideoSource.this.adId;
                for (int i = 0; i < 10; i++) {}
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        };
        // requireNonNull throws NullPointerException when AdManagerProvider returns no factory,
        // which stops loadAd before any request is made.
        Objects.requireNonNull(factory);
        // load receives the source's context, the parameters and the callback. Results arrive
        // later through the callback methods above, not through this method.
        new RewardVideoLoader().load(context, params, callback);
        long currentTimeMillis = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Returns AdSourceType.REWARD_VIDEO on every call; the branch below only prints and never
        // changes the value.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return type;
    }
}
