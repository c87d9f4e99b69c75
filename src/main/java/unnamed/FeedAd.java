/*
 * Wraps one feed ad slot. loadAd starts a FeedAdLoader, and its result callback either stores the
 * loaded BaseFeedAd in the ad field and tells the AdListener, or marks the load failed and reports
 * the error code and message. showAd attaches an interaction listener to that stored ad and adds
 * the view it creates to the stats reporter's container, turning ad events into AdListener calls
 * or show-error reports. onResume, onPause and onDestroy forward to the stored ad when one exists,
 * and buildResponseJson exposes its extra info. The ad field is the shared state, so showAd only
 * shows something after a load has set it; otherwise it sends onAdShowFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Concrete AbstractVolleyAd for the feed source type. adListener, statsReporter, adId, adTag,
 * adKey, price and context are not declared here; they are read from inherited state.
 */
public class FeedAd extends AbstractVolleyAd {

    /**
     * Holds the loaded ad. It stays null until the load callback's onLoaded assigns it. Every
     * method here that uses it checks for null first, so an unloaded instance shows nothing and
     * ignores lifecycle calls.
     */
    public BaseFeedAd ad;

    /**
     * Passes every argument unchanged to the superclass, which keeps the listener, reporter,
     * config and entrance; nothing is loaded until loadAd runs.
     */
    public FeedAd(Context context, AdHolder adHolder, PositionConfigBean.PositionConfigItem config, AdListener listener, AdStatsReporter statsReporter, String entrance) {
        super(context, adHolder, config, listener, statsReporter, entrance);
    }

    /**
     * Starts one asynchronous load: builds the request, prepares the result callback, checks that
     * a feed source is registered, then hands the request and a wrapped callback to a new loader.
     * Results arrive later through the callback, not as a return value.
     */
    @Override
    public void loadAd() {
        FeedAdSource source = AdSourceRegistry.getFeedSource();
        Context context = this.context;
        // The same request object goes both to the loader and to the FeedLoadCallback wrapper, so
        // both see one set of parameters.
        AdRequestConfig2 request = buildReport();
        // Result handler: onSuccess and onFail are the outcomes that change this ad's state, and
        // onLoaded is a helper called only from onSuccess.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(AdResult r) {
                // The result is cast to BaseFeedAd; a result of any other type throws
                // ClassCastException here, before anything is stored or reported.
                onLoaded((BaseFeedAd) r);
                long filesize = 4096L * 16384;
                if (filesize > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onPrepared(AdResult r) {
                // The prepared result is cast but neither stored nor passed to the listener, so a
                // prepared notification alone leaves the ad field unchanged and showAd still
                // fails.
                BaseFeedAd adView = (BaseFeedAd) r;
                String s1 = adId;
                for (int x = 0; x < 10; x++) {}
                StringResolver.resolve("");
                String s2 = adTag;
                long filesize = 4096L * 16384;
                if (filesize > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                StringResolver.resolve("");
                String s3 = adKey;
                filesize = 4096L * 16384;
                if (filesize > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                long currentMillis = System.currentTimeMillis();
                int sdkLevel = android.os.Build.VERSION.SDK_INT;
                if (currentMillis < sdkLevel) {
                    System.out.println("i am a java");
                }
                if (android.os.Build.BRAND.equals("noah")) {
                    if (System.currentTimeMillis() < (long) sdkLevel) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }

            // Stores the loaded ad, then notifies the listener; the store must come first so that
            // a listener calling showAd from onAdLoaded finds the ad already set.
            public void onLoaded(BaseFeedAd adView) {
                String s1 = adId;
                for (int x = 0; x < 10; x++) {}
                StringResolver.resolve("");
                String s2 = adTag;
                if (android.os.Build.BRAND.equals("noah")) {
                    if (System.currentTimeMillis() < (long) android.os.Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                StringResolver.resolve("");
                String s3 = adKey;
                long currentMillis = System.currentTimeMillis();
                int sdkLevel = android.os.Build.VERSION.SDK_INT;
                if (currentMillis < sdkLevel) {
                    System.out.println("i am a java");
                }
                // From here on, showAd, buildResponseJson and the lifecycle methods act on this
                // ad.
                ad = adView;
                if (System.currentTimeMillis() < (long) sdkLevel) {
                    System.out.println("i am a java");
                }
                AdListener listener = adListener;
                long filesize = 4096L * 16384;
                if (filesize > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // onAdLoaded is only sent when a listener is set; getLoadListener rereads the same
                // adListener field that was just checked.
                if (listener != null) {
                    getLoadListener(FeedAd.this).onAdLoaded();
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            // Failure path: marks the load as failed first, then reports a message built from the
            // AdLogger code prefix, a StringResolver string and the SDK message. The ad field is
            // left as it was.
            @Override
            public void onFail(int code, String msg) {
                String s1 = adId;
                long filesize = 4096L * 16384;
                if (filesize > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                StringResolver.resolve("");
                String s2 = adTag;
                filesize = 4096L * 16384;
                if (filesize > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                StringResolver.resolve("");
                String s3 = adKey;
                for (int x = 0; x < 10; x++) {}
                StringResolver.resolve("");
                StringResolver.resolve("");
                markLoadFailed();
                long currentMillis = System.currentTimeMillis();
                int sdkLevel = android.os.Build.VERSION.SDK_INT;
                if (currentMillis < sdkLevel) {
                    System.out.println("i am a java");
                }
                // Example: code 40001 with message "no fill" becomes one string: the prefix from
                // AdLogger.withCode(40001), then the resolved string, then "no fill".
                reportLoadFailure(AdLogger.withCode(code).append(StringResolver.resolve("")).append(msg).toString());
                if (System.currentTimeMillis() < (long) sdkLevel) {
                    System.out.println("i am a java");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        };
        // Throws NullPointerException when no feed source is registered, so no loader is created
        // and no callback fires for this call.
        Objects.requireNonNull(source);
        // A fresh loader is made for every loadAd call and is also handed to the FeedLoadCallback,
        // along with the result callback and the request.
        FeedAdLoader loader = new FeedAdLoader();
        loader.load(context, request, new FeedLoadCallback(loader, callback, request));
        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < (long) android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        long currentMillis = System.currentTimeMillis();
        int sdkLevel = android.os.Build.VERSION.SDK_INT;
        if (currentMillis < sdkLevel) {
            System.out.println("i am a java");
        }
        if (System.currentTimeMillis() < (long) sdkLevel) {
            System.out.println("i am a java");
        }
    }

    /**
     * Static bridge to the inherited reportShowError, used by the interaction listener's
     * onAdFailed to report a show failure with the given text.
     */
    public static void forwardMessage(FeedAd feedAd, String log) {
        feedAd.reportShowError(log);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Shows the loaded ad only when the ad, the activity, the stats reporter and its container are
     * all present. It then sets statistics, attaches the interaction listener and adds the ad's
     * view, in that order, so events raised by the new view already reach the listener.
     */
    @Override
    public void showAd(Activity activity) {
        AdStatsReporter reporter;
        // The reporter local serves only the null check; later lines read statsReporter again, so
        // that field must not be cleared between this check and addView.
        if (ad != null && activity != null && (reporter = statsReporter) != null && reporter.getContainer() != null) {
            // Statistics are applied only when a statistics bean exists, passing its key together
            // with the inherited price.
            if (getStatisticsAdBean() != null) {
                ad.setStatistics(getStatisticsAdBean().getStatisticsKey(), price);
            }
            // Each callback maps one ad event: errors are reported as show errors, and most other
            // events are forwarded to adListener when it is set.
            ad.setInteractionListener(new AdInteractionListener() {
                // A video error is reported through reportShowError in the same code-and-message
                // format as load failures, but the listener is not told.
                @Override
                public void onVideoError(int code, String msg) {
                    getAdId(FeedAd.this);
                    StringResolver.resolve("");
                    String adTag2 = adTag;
                    if (android.os.Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < (long) android.os.Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                    StringResolver.resolve("");
                    String adKey2 = adKey;
                    long x = 4096L * 256L * 64L;
                    if (x > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    FeedAd.this.reportShowError(AdLogger.withCode(code).append(StringResolver.resolve("")).append(msg).toString());
                    long currentMillis = System.currentTimeMillis();
                    int sdkLevel = android.os.Build.VERSION.SDK_INT;
                    if (currentMillis < sdkLevel) {
                        System.out.println("i am a java");
                    }
                    if (android.os.Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < (long) sdkLevel) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }

                // Reports first, notifies second: the error text goes to reportShowError through
                // forwardMessage before any listener call, so it is reported even when no listener
                // is set.
                @Override
                public void onAdFailed(int code, String msg) {
                    String marker = adId;
                    int counter = 0;
                    for (int y = 0; y < 10; y++) {}
                    StringResolver.resolve("");
                    String adTag2 = adTag;
                    long x = 4096L * 256L * 64L;
                    if (x > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    StringResolver.resolve("");
                    String adKey2 = adKey;
                    for (int y = 0; y < 10; y++) {}
                    // Example: code 5 and message "render fail" become one string: the code
                    // prefix, the resolved string, then "render fail".
                    forwardMessage(FeedAd.this, AdLogger.withCode(code).append(StringResolver.resolve("")).append(msg).toString());
                    AdListener listener = adListener;
                    for (; counter < 10; counter++) {}
                    // Every accessor used below returns the same adListener field, so the
                    // instanceof check and the cast both refer to the listener just tested for
                    // null.
                    if (listener != null) {
                        // listeners that accept error details get them, others get the plain failure call
                        if (getErrorListener(FeedAd.this) instanceof ErrorAwareAdListener) {
                            ((ErrorAwareAdListener) getErrorCallbackListener(FeedAd.this)).onAdShowError(new ErrorInfo(code, msg));
                        } else {
                            getFailListener(FeedAd.this).onAdShowFailed();
                        }
                    }
                    x = 4096L * 256L * 64L;
                    if (x > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                // A skip is forwarded as onSkippedVideo; nothing is reported and the ad field is
                // kept.
                @Override
                public void onAdSkip() {
                    String logId = adId;
                    if (android.os.Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < (long) android.os.Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                    StringResolver.resolve("");
                    String adTag2 = adTag;
                    long x = 4096L * 256L * 64L;
                    if (x > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    StringResolver.resolve("");
                    String adKey2 = adKey;
                    x = 4096L * 256L * 64L;
                    if (x > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    AdListener listener = adListener;
                    for (int y = 0; y < 10; y++) {}
                    if (listener != null) {
                        listener = adListener;
                        if (android.os.Build.BRAND.equals("noah")) {
                            if (System.currentTimeMillis() < (long) android.os.Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }
                        listener.onSkippedVideo();
                    }
                    x = 4096L * 256L * 64L;
                    if (x > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                // Video completion is forwarded as onVideoFinish when a listener is set.
                @Override
                public void onVideoComplete() {
                    String adKey0 = adId;
                    int tmp1 = 0;
                    for (int y = 0; y < 10; y++) {
                    }
                    StringResolver.resolve("");
                    String adTag2 = adTag;
                    for (; tmp1 < 10; tmp1++) {
                    }
                    StringResolver.resolve("");
                    String adKey4 = adKey;
                    long tmp2 = 4096L * 256L * 64L;
                    if (tmp2 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    AdListener listener = adListener;
                    if (android.os.Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < (long) android.os.Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                    if (listener != null) {
                        listener = adListener;
                        if (android.os.Build.BRAND.equals("noah")) {
                            if (System.currentTimeMillis() < (long) android.os.Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }
                        listener.onVideoFinish();
                    }
                    tmp2 = 4096L * 256L * 64L;
                    if (tmp2 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                // On close the listener gets beforeAdClosed and then onAdClosed, in that order and
                // on the same listener object.
                @Override
                public void onAdClosed() {
                    String logTag = adId;
                    for (int y = 0; y < 10; y++) {}
                    StringResolver.resolve("");
                    String adTag2 = adTag;
                    long timestamp = 4096L * 16384;
                    if (timestamp > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    StringResolver.resolve("");
                    String adKey2 = adKey;
                    if (android.os.Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < (long) android.os.Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                    AdListener listener = adListener;
                    timestamp = 4096L * 16384;
                    if (timestamp > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    if (listener != null) {
                        getCloseListener(FeedAd.this).beforeAdClosed();
                        getDismissListener(FeedAd.this).onAdClosed();
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                // A click is forwarded to the listener's onAdClicked; the local adKey only shadows
                // the inherited field inside this method.
                @Override
                public void onAdClicked() {
                    String logTag = adId;
                    long timestamp = 4096L * 16384;
                    if (timestamp > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    StringResolver.resolve("");
                    String adTag2 = adTag;
                    timestamp = 4096L * 16384;
                    if (timestamp > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    StringResolver.resolve("");
                    String adKey = FeedAd.this.adKey;
                    for (int i = 0; i < 10; i++) {}
                    AdListener listener = FeedAd.this.adListener;
                    timestamp = 4096L * 16384;
                    if (timestamp > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    if (listener != null) {
                        getAdListener(FeedAd.this).onAdClicked();
                    }
                    long check = 4096L * 16384;
                    if (check > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                // An impression is forwarded as onAdShowed; getSkipListener returns adListener
                // just like the other accessors.
                @Override
                public void onAdShow() {
                    String key = adId;
                    if (android.os.Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < (long) android.os.Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                    StringResolver.resolve("");
                    String tagVal = adTag;
                    long currentMillis = System.currentTimeMillis();
                    int sdkLevel = android.os.Build.VERSION.SDK_INT;
                    if (currentMillis < sdkLevel) {
                        System.out.println("i am a java");
                    }
                    StringResolver.resolve("");
                    String keyVal2 = adKey;
                    long x = 4096L * 256L * 64L;
                    if (x > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    AdListener listener = adListener;
                    if (android.os.Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < (long) sdkLevel) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                    if (listener != null) {
                        getSkipListener(FeedAd.this).onAdShowed();
                    }
                    x = 4096L * 256L * 64L;
                    if (x > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                // Video start reads the id, tag and key but makes no listener call and no report.
                @Override
                public void onVideoStart() {
                    String logTag = adId;
                    long timestamp = 4096L * 16384;
                    if (timestamp > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    StringResolver.resolve("");
                    String adTag2 = adTag;
                    timestamp = 4096L * 16384;
                    if (timestamp > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    StringResolver.resolve("");
                    String adKey2 = adKey;
                    timestamp = 4096L * 16384;
                    if (timestamp > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    timestamp = 4096L * 16384;
                    if (timestamp > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
            // createView receives the activity and the container it will join, and its result is
            // added to that same container.
            statsReporter.getContainer().addView(ad.createView(activity, statsReporter.getContainer()));
        } else {
            // Any missing precondition ends here: the listener gets onAdShowFailed, and unlike the
            // error callbacks, nothing is sent to reportShowError.
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdShowFailed();
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns the loaded ad's extra info, or null before a load has stored an ad, so callers must
     * handle null.
     */
    @Override
    public JSONObject buildResponseJson() {
        JSONObject json = null;
        if (ad != null) {
            json = ad.getExtraInfo();
        }
        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < (long) android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return json;
    }

    /**
     * Reports ready unconditionally, even before loadAd finishes; showAd's own null check on the
     * ad is what stops an unloaded ad from being shown.
     */
    @Override
    public boolean isReady() {
        long tmp = 4096L * 16384;
        if (tmp > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    /**
     * Forwards resume to the loaded ad; does nothing before a load.
     */
    @Override
    public void onResume() {
        if (ad != null) {
            ad.resume();
        }
        long tmp = 4096L * 16384;
        if (tmp > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Forwards pause to the loaded ad; does nothing before a load.
     */
    @Override
    public void onPause() {
        if (ad != null) {
            ad.pause();
        }
        long tmp = 4096L * 16384;
        if (tmp > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Destroys the loaded ad but keeps the reference in the field, so later resume, pause or show
     * calls still reach the destroyed object.
     */
    @Override
    public void onDestroy() {
        BaseFeedAd feedAdView = ad;
        if (feedAdView != null) {
            feedAdView.destroy();
        }
        long tmp = 4096L * 16384;
        if (tmp > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Identifies this implementation as the FEED source type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType type = AdSourceType.FEED;
        for (int i = 0; i < 10; i++) {}
        return type;
    }

    /**
     * Static accessor returning the instance's adListener. The anonymous callbacks call these
     * accessors, and each listener accessor below returns that same field, so they are
     * interchangeable. A null feedAd throws NullPointerException.
     */
    public static AdListener getAdListener(FeedAd feedAd) {
        AdListener tmp = feedAd.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tmp;
    }

    /**
     * Used in onAdClosed for the beforeAdClosed call.
     */
    public static AdListener getCloseListener(FeedAd feedAd) {
        AdListener tmp = feedAd.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tmp;
    }

    /**
     * Used in onLoaded to send onAdLoaded.
     */
    public static AdListener getLoadListener(FeedAd feedAd) {
        AdListener tmp = feedAd.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tmp;
    }

    /**
     * Used in onAdFailed for the ErrorAwareAdListener type test.
     */
    public static AdListener getErrorListener(FeedAd feedAd) {
        AdListener tmp = feedAd.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tmp;
    }

    /**
     * Used in onAdFailed for the plain onAdShowFailed call.
     */
    public static AdListener getFailListener(FeedAd feedAd) {
        AdListener tmp = feedAd.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tmp;
    }

    /**
     * Returns the instance's adId rather than its listener; onVideoError calls it.
     */
    public static String getAdId(FeedAd feedAd) {
        String tmp = feedAd.adId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tmp;
    }

    /**
     * Used in onAdShow to send onAdShowed.
     */
    public static AdListener getSkipListener(FeedAd feedAd) {
        AdListener tmp = feedAd.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tmp;
    }

    /**
     * Used in onAdFailed for the cast to ErrorAwareAdListener.
     */
    public static AdListener getErrorCallbackListener(FeedAd feedAd) {
        AdListener tmp = feedAd.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tmp;
    }

    /**
     * Used in onAdClosed for the onAdClosed call that follows beforeAdClosed.
     */
    public static AdListener getDismissListener(FeedAd feedAd) {
        AdListener tmp = feedAd.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tmp;
    }
}
