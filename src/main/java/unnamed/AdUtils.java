package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telravik.tool.network.volley.CommonServerError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/** The ad SDK's helpers: its manager, its server requests, its store and its ad parsing. */
public final class AdUtils {

    public static AdManagerProvider getAdManager() {
        return DefaultAdManager.INSTANCE;
    }

    /** An error with the SDK's own code and message. */
    public static VolleyError newServerError(int code, String message) {
        CommonServerError error = new CommonServerError(message);
        error.setErrorCode(code);
        error.setToastMsg(message);
        return error;
    }

    public static String buildUrl(String baseUrl, String service, String path) {
        return baseUrl + "/" + service + "/" + path;
    }

    public static String encodeValue(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public static void dispatchError(Response.ErrorListener listener, VolleyError error) {
        if (listener != null) {
            listener.onErrorResponse(error);
        }
    }

    public static AdRequestParams.Builder newRequestParamsBuilder() {
        return new AdRequestParams.Builder();
    }

    /** Sends a show or click report to the ad server. */
    @SuppressWarnings("unchecked")
    public static void sendRequest(Context context, AdRequestParams params, Response.Listener listener,
            Response.ErrorListener errorListener) {
        AdJsonRequest.queue(context).add(new JsonObjectRequest(Request.Method.POST,
                ServerConfig.getBaseUrl() + "/ad/report", params.toJson(), listener, errorListener));
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static StatsBuilder newStatsBuilder() {
        return new StatsBuilder();
    }

    /** Whether the ad plays in levels, each reached at its own play position. */
    public static boolean isMultiLevel(AdRequest ad) {
        return ad != null && ad.levels.length > 1;
    }

    /** Tells the listener of an app event with the extras of the tracker. */
    public static void notifyListener(int event, AdInteractionListener listener, AdEventTracker tracker) {
        if (listener != null) {
            listener.onAppEvent(event, tracker.getExtraInfo());
        }
    }

    /** The text of the ad's button: its own, else what a click does. */
    public static String resolveStatusText(AdRequest ad) {
        if (ad != null && !TextUtils.isEmpty(ad.buttonText)) {
            return ad.buttonText;
        }
        return ad != null && ad.appDetail != null ? "Download" : "Learn more";
    }

    /** Whether the ad shows a video. */
    public static boolean isVideoAd(AdRequest ad) {
        return ad != null && ad.video != null && !TextUtils.isEmpty(ad.video.url);
    }

    /** Whether the ad shows an image. */
    public static boolean isImageAd(AdRequest ad) {
        return ad != null && !TextUtils.isEmpty(ad.imageUrl);
    }

    public static String getImageUrl(AdRequest ad) {
        return ad == null ? null : ad.imageUrl;
    }

    public static String getDescription(AdRequest ad) {
        return ad == null ? null : ad.getAdInfo().getDescription();
    }

    public static String getAppName(AdRequest ad) {
        return ad == null ? null : ad.appName;
    }

    public static String getIconUrl(AdRequest ad) {
        return ad == null ? null : ad.iconUrl;
    }

    /**
     * Reports a click on the ad in a slot; a click on an app ad is also an app event (1010) that opens the app.
     * The tracker, if any, gives the click's extras.
     */
    public static void trackClick(AdInteractionListener listener, AdRequest ad, String slotId, AdEventTracker tracker) {
        Bundle extras = tracker == null ? new Bundle() : tracker.getExtraInfo();
        JsonEventBuilder event = AdTracker.newEvent("ad_click");
        event.putString("slot_id", slotId).putString("ad_id", ad == null ? null : ad.getAdInfo().getId())
                .putInt("interaction_type", extras.getInt(StatsBuilder.INTERACTION_TYPE));
        event.trackEvent();
        if (listener != null) {
            listener.onAdClicked();
            if (ad != null && ad.appDetail != null) {
                listener.onAppEvent(1010, extras);
            }
        }
    }

    public static SharedPrefs getMmkv(String storeId) {
        return new SharedPrefs(AppContextProvider.getContext(), storeId);
    }

    /**
     * The ad in a JSON object: the server's reply holds it under "data" ({@code wrapped}), an ad passed on
     * is the object itself. Null for no JSON.
     */
    public static AdRequest parseConfig(JSONObject json, boolean wrapped) {
        if (json == null) {
            return null;
        }
        JSONObject data = wrapped ? json.optJSONObject("data") : json;
        return new AdRequest(data != null ? data : new JSONObject());
    }
}
