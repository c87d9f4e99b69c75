package unnamed;

import android.content.Context;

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

    public static KeyValueStore getMmkv(String storeId) {
        return new KeyValueStore(AppContextProvider.getContext(), storeId);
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
