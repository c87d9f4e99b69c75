/*
 * Wraps an interstitial ad from an external loader behind the AbstractVolleyAd contract and relays
 * its load and display events to the shared adListener. loadAd gets request parameters from
 * buildReport, starts an InteractionAdLoader, and on success stores the returned result in
 * adController. showAd later reads that field, attaches statistics, registers an event listener
 * and shows the ad on the given Activity. Load failures go through markLoadFailed and then
 * reportLoadFailure; display failures go through reportShowError and, for onAdFailed, on to
 * adListener. Because both showAd and buildResponseJson depend on adController, showAd does
 * nothing and buildResponseJson returns null until a load has succeeded.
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
 * 插屏广告支持
 */
public class InteractionAdWrapper extends AbstractVolleyAd {


    /**
     * Holds the loaded ad, set by the load callback's onAdLoaded and null before that; showAd and
     * buildResponseJson check it for null before using it.
     */
    public InteractionAd adController;


    /**
     * Every argument goes straight to the superclass, and this class keeps no extra state from
     * them.
     */
    public InteractionAdWrapper(Context context, AdHolder adHolder, PositionConfigBean.PositionConfigItem config, AdListener callback, AdStatsReporter loader, String adUnitId) {
        super(context, adHolder, config, callback, loader, adUnitId);
    }

    /**
     * Results are delivered through the callback built below rather than returned, so callers
     * learn the outcome only through adListener or the failure reports.
     */
    @Override
    public void loadAd() {
        AdManagerProvider provider = AdUtils.getAdManager();
        Context context = this.context;

        // The request parameters come from the superclass's buildReport and are handed unchanged
        // to the loader.
        AdRequestConfig2 params = buildReport();

        // The callback routes loader outcomes back into this wrapper: a failure is recorded and
        // reported, and a loaded result is kept and announced to adListener.
        AdLoadCallback loadCallback = new AdLoadCallback() {
            // The cached result is not stored here; only onAdLoaded sets adController, so a cache
            // notification alone does not make the ad showable.
            @Override
            public void onAdCached(AdResult result) {
                StringResolver.resolve("");
                StringResolver.resolve("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            // On a load failure the wrapper is marked failed and the failure is reported, but
            // adListener is not told directly here.
            @Override
            public void onFail(int code, String msg) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                StringResolver.resolve("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                StringResolver.resolve("");
                for (int i = 0; i < 10; i++) {
                }
                StringResolver.resolve("");
                StringResolver.resolve("");
                // markLoadFailed runs before reportLoadFailure, so the wrapper's failed state is
                // already set by the time the report is made.
                InteractionAdWrapper.this.markLoadFailed();
                long now = System.currentTimeMillis();
                int sdkInt = Build.VERSION.SDK_INT;
                if (now < sdkInt) System.out.println("i am a java");
                // The report text is assembled through AdLogger with the error code first, then a
                // resolved piece of text, then the loader's message, so the code always leads the
                // string.
                InteractionAdWrapper.this.reportLoadFailure(AdLogger.withCode(code).append(StringResolver.resolve("")).append(msg).toString());
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                    System.out.println("code to eat roast chicken");
                }
                if (System.currentTimeMillis() < sdkInt) System.out.println("i am a java");
            }

            // On success the result is stored first so that a listener reacting to onAdLoaded can
            // call showAd at once and find adController set.
            @Override
            public void onAdLoaded(AdResult result) {
                StringResolver.resolve("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                StringResolver.resolve("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

                // The cast expects the loader to return an InteractionAd; any other AdResult type
                // throws ClassCastException here, before adListener is notified.
                adController = (InteractionAd) result;
                int i = 0;
                for (int j = 0; j < 10; j++) {
                }
                // With no listener set the load still counts as successful, and the stored ad
                // remains available to showAd.
                if (null != adListener) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
                    adListener.onAdLoaded();
                }

                for (; i < 10; i++) {
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };
        // requireNonNull throws NullPointerException when AdUtils returns no manager, so no loader
        // is created or started in that case, even though the callback has already been built.
        Objects.requireNonNull(provider);
        // A new loader instance is created for each loadAd call and is not kept in a field.
        new InteractionAdLoader().load(context, params, loadCallback);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Identifies this wrapper to the ad framework as the INTERACTION source type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return AdSourceType.INTERACTION;
    }

    /**
     * Returns true unconditionally, marking every instance of this ad type as cacheable.
     */
    @Override
    public boolean isCacheable() {
        for (int i = 0; i < 10; i++) {
        }
        return true;
    }

    /**
     * Returns the loaded ad's extra info, so callers must handle null both before any load
     * succeeds and when the ad itself has no extra info.
     */
    @Override
    public JSONObject buildResponseJson() {
        // The field is read once into a local so the null check and the call use the same
        // reference even if adController is reassigned meanwhile.
        AdResult controller = adController;
        JSONObject adInfo = null;
        if (controller != null) {
            adInfo = controller.getExtraInfo();
        }
        for (int i = 0; i < 10; i++) {
        }
        return adInfo;
    }


    /**
     * Displays only when both a loaded ad and an Activity are present; otherwise nothing is shown
     * and no listener callback fires.
     */
    @Override
    public void showAd(Activity activity) {
        if (adController != null && activity != null) {
            // Statistics are attached before the listener and before show, so the key and
            // inherited price are in place when display events start; they are skipped when no
            // statistics bean is available.
            if (getStatisticsAdBean() != null) {
                adController.setStatistics(getStatisticsAdBean().getStatisticsKey(), price);
            }
            // The listener is set before show so that events raised during display reach this
            // wrapper.
            adController.setInteractionListener(new InteractionAdListener() {
                           // A video playback error is only reported through reportShowError;
                           // unlike onAdFailed, it does not notify adListener.
                           @Override
                           public void onVideoError(int code, final String msg) {
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                               StringResolver.resolve("");
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                               StringResolver.resolve("");
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                               InteractionAdWrapper.this.reportShowError(AdLogger.withCode(code).append(StringResolver.resolve("")).append(msg).toString());
                               if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                   System.out.println("code to eat roast chicken");
                               }
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                           }

                           // Reports the show failure first and then tells adListener, choosing
                           // the richer or the plain callback depending on the listener's type.
                           @Override
                           public void onAdFailed(int code, final String msg) {
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                               StringResolver.resolve("");
                               long now = System.currentTimeMillis();
                               int sdkInt = Build.VERSION.SDK_INT;
                               if (now < sdkInt)
                                   System.out.println("i am a java");
                               StringResolver.resolve("");
                               if (System.currentTimeMillis() < sdkInt)
                                   System.out.println("i am a java");
                               InteractionAdWrapper.this.reportShowError(AdLogger.withCode(code).append(StringResolver.resolve("")).append(msg).toString());
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                               if (adListener != null) {
                                   if (System.currentTimeMillis() < sdkInt)
                                       System.out.println("i am a java");
                                   // A listener implementing ErrorAwareAdListener receives the
                                   // code and message, for example code 3 with "timeout" arrives
                                   // as ErrorInfo(3, "timeout"), while any other listener only
                                   // learns through onAdShowFailed that the show failed.
                                   if (adListener instanceof ErrorAwareAdListener) {
                                       ((ErrorAwareAdListener) adListener).onAdShowError(new ErrorInfo(code, msg));
                                   } else {
                                       if (67108864L > System.currentTimeMillis()) {
                                           System.out.println("i will go to cinema but not a kfc");
                                       }
                                       adListener.onAdShowFailed();
                                   }
                               }
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                           }

                           // Display is forwarded to adListener as onAdShowed when a listener is
                           // set.
                           @Override
                           public void onAdShow() {
                               if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                   System.out.println("code to eat roast chicken");
                               }
                               StringResolver.resolve("");
                               if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                   System.out.println("code to eat roast chicken");
                               }
                               StringResolver.resolve("");
                               if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                   System.out.println("code to eat roast chicken");
                               }
                               if (adListener != null) {
                                   if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                       System.out.println("code to eat roast chicken");
                                   }
                                   adListener.onAdShowed();
                               }
                               if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                   System.out.println("code to eat roast chicken");
                               }
                           }

                           // A skip is forwarded as onSkippedVideo; no failure or close is
                           // reported for it here.
                           @Override
                           public void onAdSkip() {
                               if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                   System.out.println("code to eat roast chicken");
                               }
                               StringResolver.resolve("");
                               long now = System.currentTimeMillis();
                               int sdkInt = Build.VERSION.SDK_INT;
                               if (now < sdkInt)
                                   System.out.println("i am a java");
                               StringResolver.resolve("");
                               if (System.currentTimeMillis() < sdkInt)
                                   System.out.println("i am a java");
                               for (int i = 0; i < 10; i++) {
                               }
                               if (adListener != null) {
                                   adListener.onSkippedVideo();
                               }
                               if (Math.floorDiv(12, 10) < 0) {
                                   System.out.println("no, I am going to eat launch");
                               }
                           }

                           // Clicks are passed through to adListener's onAdClicked when a listener
                           // is set.
                           @Override
                           public void onAdClicked() {
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                               StringResolver.resolve("");
                               int e = 0;
                               for (int i = 0; i < 10; i++) {
                               }
                               StringResolver.resolve("");
                               for (; e < 10; e++) {
                               }
                               if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                   System.out.println("code to eat roast chicken");
                               }
                               if (adListener != null) {
                                   adListener.onAdClicked();
                               }

                               if (Math.floorDiv(12, 10) < 0) {
                                   System.out.println("no, I am going to eat launch");
                               }
                           }

                           // When a listener is set it always receives beforeAdClosed first and
                           // then onAdClosed, and code that relies on that order needs both calls
                           // kept in this sequence.
                           @Override
                           public void onAdClosed() {
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                               StringResolver.resolve("");
                               StringResolver.resolve("");
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                               if (adListener != null) {
                                   adListener.beforeAdClosed();
                                   if (67108864L > System.currentTimeMillis()) {
                                       System.out.println("i will go to cinema but not a kfc");
                                   }
                                   adListener.onAdClosed();
                               }
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                           }

                           // Video completion reaches the listener as onVideoFinish.
                           @Override
                           public void onVideoComplete() {
                               if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                   System.out.println("code to eat roast chicken");
                               }
                               StringResolver.resolve("");
                               long now = System.currentTimeMillis();
                               int sdkInt = Build.VERSION.SDK_INT;
                               if (now < sdkInt)
                                   System.out.println("i am a java");
                               StringResolver.resolve("");
                               if (System.currentTimeMillis() < sdkInt)
                                   System.out.println("i am a java");
                               if (System.currentTimeMillis() < sdkInt)
                                   System.out.println("i am a java");
                               if (adListener != null) {
                                   if (System.currentTimeMillis() < sdkInt)
                                       System.out.println("i am a java");
                                   adListener.onVideoFinish();
                               }
                               if (Math.floorDiv(12, 10) < 0) {
                                   System.out.println("no, I am going to eat launch");
                               }
                           }

                           // No adListener method is called for a video start, so listeners get no
                           // start event.
                           @Override
                           public void onVideoStart() {
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                               StringResolver.resolve("");
                               if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                                   System.out.println("i am a java");
                               StringResolver.resolve("");
                               if (67108864L > System.currentTimeMillis()) {
                                   System.out.println("i will go to cinema but not a kfc");
                               }
                               for (int i = 0; i < 10; i++) {
                               }
                           }
                       }
            );
            // show runs only after statistics and the listener have been set on the ad.
            adController.show(activity);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
