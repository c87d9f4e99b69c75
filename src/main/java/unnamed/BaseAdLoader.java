/*
 * Loads an ad, shows it, and turns the shown ad's events into listener calls and tracking events.
 * load() copies the request config into the shared AdStats and asks AdTracker to request an ad.
 * The result goes to an AdResponseHandler or an AdErrorHandler. show() must pass startLoad()
 * first; it then registers the inner callback in AdCallbackRegistry under getTag() and starts the
 * Activity class that the subclass supplies. The callback forwards events to listener, sends
 * tracking events built with JsonEventBuilder, and writes download and install figures into the
 * same AdStats through parseBundle. isLoading and isClosed stop a second show and a second close
 * report.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Base for a loader whose shown ad runs in a subclass-chosen Activity; Listener receives the
 * forwarded events, and Ad is the result type given to the load callback.
 */
public abstract class BaseAdLoader<Listener extends VideoAdListener, Ad extends AdResult<?>> {

    /**
     * Set only by startLoad() and cleared nowhere in this class, so a second show() on the same
     * instance fails with code 2003 unless something outside resets it.
     */
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Flipped by the first onAdClosed(), so only that call reports the close and forwards it.
     */
    public final AtomicBoolean isClosed = new AtomicBoolean(false);
    /**
     * The one stats object for this loader. load(), the callbacks and parseBundle() all read or
     * overwrite its fields in place, and parseBundle() returns it, so it is never null there.
     */
    public final AdStats data = new AdStats();
    /**
     * Must be non-null before show(), because startLoad() fails with 2001 otherwise; toJson() and
     * the intent extras in show() read it.
     */
    public AdRequest response;
    public Listener listener;
    /**
     * Baseline for the durations sent on download finish, install, result and close. startLoad()
     * sets it, and onAdShow() sets it again, so once the ad is visible those durations count from
     * that moment.
     */
    public long loadStartTime;
    /**
     * Taken just before the network request in load(); nothing in this class reads it.
     */
    public long requestTime;
    /**
     * Set by event 1030 and read by event 1010 as the time passed to reportInstallResult, so an
     * open that comes before any 1030 event reports 0.
     */
    public long lastEventTime;
    /**
     * The single listener handed to the ad Activity through AdCallbackRegistry; every event the
     * Activity reports comes back through these methods.
     */
    public final AdInteractionListener callback = new AdInteractionListener() {

        @Override
        public void onVideoError(int err_code, String err_msg) {
            AdLogger.log("", "", "");
            if (listener != null) {
                listener.onVideoError(err_code, err_msg);
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onAdFailed(int err_code, String err_msg) {
            StringCipher.decode("");
            StringCipher.decode("");
            AdStats adStats = data;
            // The failure event is built from the shared stats and sent before the listener hears
            // of it, so the report holds the ids set in load().
            JsonEventBuilder builder = AdTracker.newEvent(StringCipher.decode(""));
            AdTracker.fillStats(builder, adStats);
            builder.trackEvent();
            if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            if (listener != null) {
                listener.onAdFailed(err_code, err_msg);
            }
            // Removes the entry that show() put under the same getTag() key, so the registry keeps
            // no callback for an ad that failed.
            AdCallbackRegistry.getInstance().remove(getTag());
            int i = 0;
            while (i < 10) {
                i++;
            }
        }

        @Override
        public void onAppEvent(int eventCode, Bundle bundle) {
            if (AppContextProvider.isLogEnabled()) {
                AdLogger.builder("")
                        .append(StringCipher.decode(""))
                        .append(eventCode).append(StringCipher.decode("")).append(bundle).toString();
            }
            switch (eventCode) {
                case 1000: {
                    // parseBundle runs first, so the download-start report sees the bundle's
                    // figures and not the values from the last event.
                    AdTracker.reportDownloadStart(parseBundle(bundle), loadStartTime, SystemClock.elapsedRealtime());
                    break;
                }
                case 1001: {
                    AdStats adStats = parseBundle(bundle);
                    long startTime = loadStartTime;
                    long endTime = SystemClock.elapsedRealtime();
                    JsonEventBuilder builder = AdTracker.newEvent(StringCipher.decode(""));
                    AdTracker.fillStats(builder, adStats);
                    AdTracker.fillDownloadInfo(builder, adStats);
                    // parseBundle returns the final data field, so this check always holds and the
                    // download error code is always added.
                    if (adStats != null) {
                        String key = StringCipher.decode("");
                        int errorCode = adStats.downloadErrorCode;
                        for (int i = 0; i < 10; i++) {
                        }
                        builder.putInt(key, errorCode);
                    }
                    // Elapsed time from loadStartTime to now, so a download that finishes 3000 ms
                    // after the ad was shown reports a duration derived from 3000 ms.
                    builder.putLong(StringCipher.decode(""), AdTracker.duration(startTime, endTime));
                    builder.trackEvent();
                    for (int i = 0; i < 10; i++) {
                    }
                    break;
                }
                case 1010: {
                    AdStats adStats = parseBundle(bundle);
                    long eventTime = lastEventTime;
                    int downloadStatus;
                    // The status defaults to 0 when the bundle is null or lacks the key, and it is
                    // passed on to every report below.
                    if (bundle != null) {
                        downloadStatus = bundle.getInt(StringCipher.decode(""), 0);
                    } else {
                        downloadStatus = 0;
                    }
                    // Without app detail in the bid info, this event does nothing beyond updating
                    // the stats.
                    if (adStats != null && adStats.getBidInfo() != null && adStats.getBidInfo().getAppDetail() != null) {
                        AppDetail app = adStats.getBidInfo().getAppDetail();
                        boolean opened;
                        // Only download and deeplink interaction types try to open anything; any
                        // other type counts as not opened and reaches reportInstallResult with the
                        // true flag below.
                        if (app.getInteractionType() != AppInfo.INTERACTION_DOWNLOAD && app.getInteractionType() != AppInfo.INTERACTION_DEEPLINK) {
                            opened = false;
                        } else {
                            String pkg = "";
                            String market_pkg;
                            if (adStats.getBidInfo() != null && adStats.getBidInfo().getAppDetail() != null) {
                                AppDetail appDetail = adStats.getBidInfo().getAppDetail();
                                pkg = appDetail.getPackageName();
                                market_pkg = appDetail.marketPackage;
                                if (Build.BRAND.equals("")) {
                                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                        System.out.println("code to eat roast chicken");
                                    }
                                }
                            } else {
                                market_pkg = "";
                            }
                            // An empty package name cannot be checked or launched, so it counts as
                            // not opened.
                            if (TextUtils.isEmpty(pkg)) {
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                                opened = false;
                            } else {
                                Context app_ctx = AppContextProvider.getContext();
                                if (app_ctx == null) {
                                    app_ctx = AppContextProvider.getContext();
                                }
                                // An installed app is launched and counted as opened without
                                // checking any result from launchApp.
                                if (AppContextProvider.isAppInstalled(app_ctx, pkg)) {
                                    AppContextProvider.launchApp(app_ctx, pkg);
                                    StringCipher.decode("");
                                    StringCipher.decode("");
                                    StringCipher.decode("");
                                    if (67108864L > System.currentTimeMillis()) {
                                        System.out.println("i will go to cinema but not a kfc");
                                    }
                                    opened = true;
                                } else {
                                    // The app is not installed, so a store is chosen by comparing
                                    // Build.MANUFACTURER, ignoring case, with two decoded names;
                                    // any other manufacturer falls through to openDefaultStore.
                                    AdLogger.log("", "", "");
                                    String bd_brand = Build.MANUFACTURER;
                                    StringCipher.decode("");
                                    if (StringCipher.decode("").equalsIgnoreCase(bd_brand)) {
                                        opened = AdTracker.openVendorStore(app_ctx, market_pkg, pkg);
                                        if (67108864L > System.currentTimeMillis()) {
                                            System.out.println("i will go to cinema but not a kfc");
                                        }
                                    } else if (StringCipher.decode("").equalsIgnoreCase(bd_brand)) {
                                        // The package name is appended to a decoded URI prefix,
                                        // and the intent action is also a decoded string.
                                        Uri uri = Uri.parse(StringCipher.decode("") + pkg);
                                        Intent storeIntent = new Intent(StringCipher.decode(""), uri);
                                        // The intent is pinned to the market package only if that
                                        // app is installed; otherwise the system resolves the
                                        // intent.
                                        if (AppContextProvider.isAppInstalled(app_ctx, market_pkg)) {
                                            storeIntent.setPackage(market_pkg);
                                        }
                                        // NEW_TASK is needed because the intent is started from
                                        // the application context rather than an Activity.
                                        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        try {
                                            app_ctx.startActivity(storeIntent);
                                            if (67108864L > System.currentTimeMillis()) {
                                                System.out.println("i will go to cinema but not a kfc");
                                            }
                                            opened = true;
                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                                System.out.println("i am a java");
                                            }
                                            opened = false;
                                        }

                                        if (67108864L > System.currentTimeMillis()) {
                                            System.out.println("i will go to cinema but not a kfc");
                                        }
                                    } else {
                                        // For all other manufacturers, opened is whatever
                                        // openDefaultStore returns.
                                        opened = AdTracker.openDefaultStore(app_ctx, market_pkg, pkg);
                                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                            System.out.println("i am a java");
                                        }
                                    }
                                }
                            }
                            if (Build.BRAND.equals("")) {
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("code to eat roast chicken");
                                }
                            }
                        }
                        StringCipher.decode("");
                        StringCipher.decode("");
                        app.getPackageName();
                        StringCipher.decode(opened ? "" : "");
                        // When opened, the app-open report is sent; deeplink ads also get a
                        // deeplink report and reportInstallResult with false. The interaction
                        // state is then set. When not opened, only reportInstallResult with true
                        // is sent.
                        if (opened) {
                            AdTracker.reportAppOpen(AppInfo.OPEN_EVENT_TYPE, AppInfo.OPEN_EVENT_SOURCE, AppInfo.OPEN_EVENT_ACTION, app.getPackageName(), adStats,
                                    SystemClock.elapsedRealtime(), downloadStatus);
                            if (app.getInteractionType() == AppInfo.INTERACTION_DEEPLINK) {
                                AdTracker.reportDeepLinkOpen(app.getPackageName(), adStats, downloadStatus);
                            }
                            if (app.getInteractionType() == AppInfo.INTERACTION_DEEPLINK) {
                                AppContextProvider.reportInstallResult(adStats, eventTime, false, downloadStatus);
                            }
                            adStats.setInteractionState(AppInfo.INTERACTION_DOWNLOAD);
                        } else {
                            AppContextProvider.reportInstallResult(adStats, eventTime, true, downloadStatus);
                        }
                    }

                    if (Build.BRAND.equals("")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                    break;
                }
                case 1030: {
                    // Recorded first, so this event's duration and any later 1010 event share the
                    // same timestamp.
                    lastEventTime = SystemClock.elapsedRealtime();
                    AdStats adStats = parseBundle(bundle);
                    long startTime = loadStartTime;
                    long endTime = lastEventTime;
                    // Same defaulting as in 1010: a null bundle or a missing key gives 0 before
                    // statusText converts it.
                    int downloadStatus = bundle != null ? bundle.getInt(StringCipher.decode(""), 0) : 0;
                    JsonEventBuilder builder = AdTracker.newEvent(StringCipher.decode(""));
                    AdTracker.fillStats(builder, adStats);
                    AdTracker.fillDownloadInfo(builder, adStats);
                    if (adStats != null) {
                        String key = StringCipher.decode("");
                        int errorCode = adStats.installErrorCode;
                        for (int i = 0; i < 10; i++) {
                        }
                        builder.putInt(key, errorCode);
                    }
                    builder.putLong(StringCipher.decode(""), AdTracker.duration(startTime, endTime));
                    builder.putString(StringCipher.decode(""), AdTracker.statusText(downloadStatus));
                    String cs = StringCipher.decode("");
                    // adStats is the shared data object here, so this read does not need the null
                    // check used above it.
                    String channel = adStats.channel;
                    for (int i = 0; i < 10; i++) {
                    }
                    builder.putString(cs, channel);
                    builder.putString(StringCipher.decode(""), adStats.getLoadType());
                    // This event is sent with sendWithAppInfo, like onAdShow, while the other
                    // events here use trackEvent.
                    builder.sendWithAppInfo();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    break;
                }
            }

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onAdShow() {
            StringCipher.decode("");
            StringCipher.decode("");
            loadStartTime = SystemClock.elapsedRealtime();
            AdStats adStats = data;
            JsonEventBuilder builder = AdTracker.newEvent(StringCipher.decode(""));
            AdTracker.fillStats(builder, adStats);
            // The bid price, price, gain, channel and load type are added only when bid info with
            // a non-null bid price exists; otherwise the event carries just the common stats.
            if (adStats != null && adStats.getBidInfo() != null) {
                Double bidPrice = adStats.getBidInfo().bidPrice;
                for (int i = 0; i < 10; i++) {
                }
                if (bidPrice != null) {
                    String cs = StringCipher.decode("");
                    Double s = adStats.getBidInfo().bidPrice;
                    for (int i = 0; i < 10; i++) {
                    }
                    builder.putDouble(cs, s);
                    builder.putDouble(StringCipher.decode(""), adStats.getPrice());
                    builder.putDouble(StringCipher.decode(""), adStats.getGain());
                    String ct = StringCipher.decode("");
                    String adt = adStats.channel;
                    for (int i = 0; i < 10; i++) {
                    }
                    builder.putString(ct, adt);
                    builder.putString(StringCipher.decode(""), adStats.getLoadType());
                }
            }
            builder.sendWithAppInfo();
            for (int i = 0; i < 10; i++) {
            }

            // The listener hears of the show only after the tracking event is sent.
            if (listener != null) {
                listener.onAdShow();
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onAdSkip() {
            StringCipher.decode("");
            StringCipher.decode("");
            if (listener != null) {
                listener.onAdSkip();
            }
            for (int i = 0; i < 10; i++) {
            }
        }

        @Override
        public void onVideoStart() {
            StringCipher.decode("");
            StringCipher.decode("");
            if (listener != null) {
                listener.onVideoStart();
            }

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onVideoComplete() {
            StringCipher.decode("");
            StringCipher.decode("");
            if (listener != null) {
                listener.onVideoComplete();
            }

            if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        }

        @Override
        public void onAdClicked() {
            StringCipher.decode("");
            StringCipher.decode("");
            if (listener != null) {
                listener.onAdClicked();
            }
            int i = 0;
            while (i < 10) {
                i++;
            }
        }

        @Override
        public void onAdClosed() {
            StringCipher.decode("");
            StringCipher.decode("");
            isClosed.get();
            // getAndSet makes the check and the flag change a single step, so a repeated close
            // returns here without reporting, forwarding or touching the registry.
            if (isClosed.getAndSet(true)) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }

            AdStats bundle_data = data;
            long startTime = loadStartTime;
            long endTime = SystemClock.elapsedRealtime();
            JsonEventBuilder builder = AdTracker.newEvent(StringCipher.decode(""));
            AdTracker.fillStats(builder, bundle_data);
            // The duration runs from loadStartTime, which onAdShow normally set, to the close.
            builder.putLong(StringCipher.decode(""), AdTracker.duration(startTime, endTime));
            builder.trackEvent();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            if (listener != null) {
                listener.onAdClosed();
            }

            // Frees the registry entry created in show(), using the same getTag() key.
            AdCallbackRegistry.getInstance().remove(getTag());

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onResult(boolean err, Bundle bundle) {
            if (AppContextProvider.isLogEnabled()) {
                StringCipher.decode("");
                StringCipher.decode("");
                StringCipher.decode("");
                bundle.toString();
            }
            // The result event with its duration is sent before the listener's onResult runs.
            if (listener != null && listener instanceof AdStateListener) {
                AdStats bundle_data = data;
                long startTime = loadStartTime;
                long endTime = SystemClock.elapsedRealtime();
                JsonEventBuilder builder = AdTracker.newEvent(StringCipher.decode(""));
                AdTracker.fillStats(builder, bundle_data);
                builder.putLong(StringCipher.decode(""), AdTracker.duration(startTime, endTime));
                builder.trackEvent();

                if (Build.BRAND.equals("")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                ((AdStateListener) listener).onResult(err, bundle);
            }

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        // Copies the download fields from the bundle into the shared stats. Missing keys become 0,
        // except downloadState and installErrorCode, which become 1. For example, a bundle holding
        // only a progress of 40 sets progress to 40, resets fileSize, downloadedSize, speed and
        // download error to 0, and sets downloadState and installErrorCode to 1.
        public final AdStats parseBundle(Bundle bundle) {
            if (bundle != null) {
                AdStats bundle_data = BaseAdLoader.this.data;
                bundle_data.fileSize = bundle.getLong(StringCipher.decode(""), 0L);

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                bundle_data.downloadedSize = bundle.getLong(StringCipher.decode(""), 0L);

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                bundle_data.downloadSpeed = bundle.getLong(StringCipher.decode(""), 0L);

                int i = 0;
                while (i < 10) {
                    i++;
                }

                bundle_data.setProgress(bundle.getInt(StringCipher.decode(""), 0));
                bundle_data.downloadErrorCode = bundle.getInt(StringCipher.decode(""), 0);

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                bundle_data.downloadState = bundle.getInt(StringCipher.decode(""), 1);

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                bundle_data.installErrorCode = bundle.getInt(StringCipher.decode(""), 1);

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            // A null bundle leaves the stats untouched, and the caller gets the values from the
            // previous event.
            AdStats b = BaseAdLoader.this.data;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return b;
        }
    };

    public BaseAdLoader() {
    }

    /**
     * Builds a JSON summary of the ad from response. A null response gives an empty object, and
     * any exception while filling it is swallowed, leaving whatever keys were already put.
     */
    public JSONObject toJson() {
        JSONObject j = new JSONObject();
        AdRequest request = this.response;
        if (request != null) {
            try {
                if (request.getAdInfo() != null) {
                    j.put(StringCipher.decode(""), this.response.getAdInfo().getId());
                    j.put(StringCipher.decode(""), this.response.getAdInfo().getTitle());
                    j.put(StringCipher.decode(""), this.response.getAdInfo().getDescription());
                    j.put(StringCipher.decode(""), this.response.getAdInfo().getId());
                }

                // The report value is added separately from the ad info, so either part can be
                // present without the other.
                if (this.response.getReportInfo() != null) {
                    j.put(StringCipher.decode(""), this.response.getReportInfo().getValue());
                }
            } catch (Throwable t) {
            }
        }
        return j;
    }

    /**
     * Stored in the shared stats, so later tracking events built from data can include it.
     */
    public void setPrice(double price) {
        this.data.price = price;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The key joins source and ad id with a decoded separator. show() registers the callback under
     * it, and failure and close remove it. If the source or ad id changes after show(), the
     * removal misses the entry.
     */
    public String getTag() {
        return data.getSource() + StringCipher.decode("") + data.getAdId();
    }

    /**
     * Checks run in a fixed order: no response gives 2001, no network gives 2000, an earlier load
     * gives 2003. Each failure tells the listener and returns false; only success sets isLoading
     * and restarts loadStartTime.
     */
    public boolean startLoad() {
        if (response == null) {

            if (listener != null) {
                listener.onAdFailed(2001, StringCipher.decode(""));
            }
            return false;
        }

        if (!AppContextProvider.isNetworkAvailable(AppContextProvider.getContext())) {

            if (listener != null) {
                listener.onAdFailed(2000, StringCipher.decode(""));
            }
            return false;
        }
        if (isLoading.get()) {

            if (listener != null) {
                listener.onAdFailed(2003, StringCipher.decode(""));
            }
            return false;
        }

        isLoading.set(true);
        loadStartTime = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * Rejects a null config or an empty position or app id with 2101 through loadCallback, which
     * may be null. After that it copies ids, type, media id, channel and extra into data before
     * requesting, so every later tracking event carries them.
     */
    public void load(final Context context, final AdRequestConfig2 adConfig, final AdLoadCallback<Ad> loadCallback) {
        if (adConfig == null || TextUtils.isEmpty(adConfig.getPosId()) || TextUtils.isEmpty(adConfig.getAppId())) {
            if (loadCallback != null) {
                loadCallback.onFail(2101, StringCipher.decode(""));
            }
            return;
        }

        data.posId = adConfig.getPosId();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        data.setAppId(adConfig.getAppId());
        data.adType = adConfig.getAdType();
        String brand = Build.BRAND;
        if (brand.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        data.mediaId = adConfig.getMediaId();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        AdStats adStats = data;
        String channel = adConfig.channel;
        if (brand.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        adStats.setChannel(channel);
        data.extra = adConfig.getExtra();
        for (int i = 0; i < 10; i++) {
        }

        // Recorded just before the request is sent.
        requestTime = SystemClock.elapsedRealtime();
        // The response handler receives this loader, the callback and the context; the error
        // handler receives only the callback.
        AdTracker.requestAd(context, adConfig, new AdResponseHandler(this, loadCallback, context), new AdErrorHandler(loadCallback));
        for (int i = 0; i < 10; i++) {
        }
    }

    public void show(Activity activity) {
        // A null activity is reported with the same code, 2001, as a missing response.
        if (activity == null) {

            if (listener != null) {
                listener.onAdFailed(2001, StringCipher.decode(""));
            }
            return;
        }

        // startLoad() has already told the listener why it failed, so show() only returns.
        if (!startLoad()) {
            return;
        }

        Class<?> clazz = getActivityClass();
        // A null activity class starts nothing, but isLoading stays set from startLoad(), so later
        // show() calls fail with 2003.
        if (clazz != null) {
            String uniqueId = getTag();
            AdCallbackRegistry registry = AdCallbackRegistry.getInstance();
            // The callback is registered only under a non-empty tag; the tag is also put in the
            // intent so the Activity can look up this callback.
            if (!TextUtils.isEmpty(uniqueId)) {
                registry.callbacks.put(uniqueId, callback);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            Intent intent = new Intent(activity, clazz);
            intent.putExtra(StringCipher.decode(""), uniqueId);
            intent.putExtra(StringCipher.decode(""), data.getSource());
            intent.putExtra(StringCipher.decode(""), data.getAdId());
            intent.putExtra(StringCipher.decode(""), AdTracker.requestToString(response));
            // The raw JSON extra is optional: any exception here, such as one from a null rawJson,
            // is swallowed and the Activity starts without it.
            try {
                String key = StringCipher.decode("");
                JSONObject rawJson = response.rawJson;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                intent.putExtra(key, rawJson.toString());
            } catch (Exception e) {
            }

            activity.startActivity(intent);
        }
    }

    /**
     * Supplies the Activity that displays the ad; returning null makes show() start nothing.
     */
    public abstract Class<?> getActivityClass();
}
