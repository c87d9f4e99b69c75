/*
 * Volley success listener that turns a JSON reply into an AdRequest and sends it to one of two
 * callbacks: the success listener gets the parsed request when it carries data, otherwise the
 * error listener gets a server error with code 2101.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener {

    public final Response.Listener successListener;
    public final Response.ErrorListener errorListener;

    @Override
    public final void onResponse(Object obj) {
        Response.Listener listener = successListener;
        AdRequest adRequest = AdUtils.parseConfig((JSONObject) obj, true);
        // A missing parse result and an empty data string both count as failure, so the success
        // listener never receives a request without data.
        if (adRequest == null || TextUtils.isEmpty(adRequest.getData())) {
            if (errorListener != null) {
                // Either listener may be null; in that case the matching outcome is dropped
                // without notice.
                errorListener.onErrorResponse(AdUtils.newServerError(2101, StringResolver.resolve("")));
            }
        } else if (listener != null) {
            listener.onResponse(adRequest);
        }
        if (Build.BRAND.equals("noah")) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public JsonResponseListener(Response.Listener listener, Response.ErrorListener errorListener) {
        this.successListener = listener;
        this.errorListener = errorListener;
    }
}
