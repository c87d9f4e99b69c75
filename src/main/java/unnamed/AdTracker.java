/*
 * Builds and sends the SDK's tracking events, posts the ad load request and opens store pages.
 * Each report method starts an event with newEvent, adds the shared AdStats fields with fillStats,
 * adds its own fields, then calls trackEvent. An event is sent only through that final call.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** The loader's events and requests: what an ad load, show and app download report. */
public final class AdTracker {

    public static JsonEventBuilder newEvent(String name) {
        JsonEventBuilder event = new JsonEventBuilder();
        event.eventName = name;
        return event;
    }

    /**
     * A null stats adds nothing, so the event goes out with only its own fields.
     */
    public static void fillStats(JsonEventBuilder event, AdStats stats) {
        if (stats != null) {
            event.putString("source", stats.source).putString("ad_id", stats.adId).putString("pos_id", stats.posId)
                    .putString("app_id", stats.appId).putInt("ad_type", stats.adType)
                    .putString("media_id", stats.mediaId).putString("channel", stats.channel)
                    .putDouble("price", stats.price);
        }
    }

    /**
     * The download state goes out as text through statusText, so DownloadManager.STATUS_RUNNING
     * becomes "running". A null stats adds nothing.
     */
    public static void fillDownloadInfo(JsonEventBuilder event, AdStats stats) {
        if (stats != null) {
            event.putLong("file_size", stats.fileSize).putLong("downloaded_size", stats.downloadedSize)
                    .putLong("download_speed", stats.downloadSpeed).putInt("progress", stats.progress)
                    .putString("download_state", statusText(stats.downloadState));
        }
    }

    public static void reportDownloadStart(AdStats stats, long loadTime, long now) {
        JsonEventBuilder event = newEvent("ad_download_start");
        fillStats(event, stats);
        fillDownloadInfo(event, stats);
        event.putLong("duration", duration(loadTime, now));
        event.trackEvent();
    }

    /**
     * A plain difference with no clamping: start 1500 and now 4000 give 2500, and a now before
     * start gives a negative value. Both values must come from the same clock.
     */
    public static long duration(long start, long now) {
        return now - start;
    }

    /** Opens the app's page in the device vendor's store. */
    public static boolean openVendorStore(Context context, String marketPackage, String packageName) {
        return openStore(context, marketPackage, packageName);
    }

    /** Opens the app's page in whatever store takes market links. */
    public static boolean openDefaultStore(Context context, String marketPackage, String packageName) {
        // Passes no store package, so marketPackage is ignored and the system chooses which app
        // handles the market link.
        return openStore(context, null, packageName);
    }

    private static boolean openStore(Context context, String storePackage, String packageName) {
        // The market link is built for any packageName. It is pinned to storePackage only when
        // that package is given and installed; otherwise any app that takes market links can open
        // it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (storePackage != null && !storePackage.isEmpty() && AppContextProvider.isAppInstalled(context, storePackage)) {
            intent.setPackage(storePackage);
        }
        // NEW_TASK lets the start work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static void reportAppOpen(String type, String source, String action, String packageName, AdStats stats,
            long time, int downloadStatus) {
        JsonEventBuilder event = newEvent(type);
        fillStats(event, stats);
        event.putString("open_source", source).putString("open_action", action).putString("package", packageName)
                .putLong("time", time).putString("status", statusText(downloadStatus));
        event.trackEvent();
    }

    public static void reportDeepLinkOpen(String packageName, AdStats stats, int downloadStatus) {
        JsonEventBuilder event = newEvent("ad_deeplink_open");
        fillStats(event, stats);
        event.putString("package", packageName).putString("status", statusText(downloadStatus));
        event.trackEvent();
    }

    /** The name of a download status, as DownloadManager numbers them. */
    public static String statusText(int status) {
        // Values outside the five DownloadManager statuses, such as 0, give "unknown".
        switch (status) {
            case DownloadManager.STATUS_PENDING:
                return "pending";
            case DownloadManager.STATUS_RUNNING:
                return "running";
            case DownloadManager.STATUS_PAUSED:
                return "paused";
            case DownloadManager.STATUS_SUCCESSFUL:
                return "successful";
            case DownloadManager.STATUS_FAILED:
                return "failed";
            default:
                return "unknown";
        }
    }

    /** Asks the ad server for an ad for the request. */
    @SuppressWarnings("unchecked")
    public static void requestAd(Context context, AdRequestConfig2 config, AdResponseHandler handler,
            AdErrorHandler errorHandler) {
        JSONObject body = new JSONObject();
        try {
            // A null config value removes its key from the body. extra is sent as its
            // String.valueOf text, so a null extra becomes the string "null".
            body.put("requestId", config.requestId).put("posId", config.getPosId()).put("appId", config.getAppId())
                    .put("adType", config.getAdType()).put("mediaId", config.getMediaId())
                    .put("channel", config.channel).put("extra", String.valueOf(config.getExtra()));
        } catch (JSONException ignored) {
        }
        // Success goes through JsonResponseListener, which is given both the handler and
        // errorHandler. Volley also calls errorHandler directly on a failed request.
        AdJsonRequest.queue(context).add(new JsonObjectRequest(Request.Method.POST,
                ServerConfig.getBaseUrl() + "/ad/load", body, new JsonResponseListener(handler, errorHandler), errorHandler));
    }

    public static String requestToString(AdRequest ad) {
        return ad.getData();
    }
}
