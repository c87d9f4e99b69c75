/*
 * Builds ad-server JSON requests: a Builder collects the URL, body, method, listeners and retry
 * policy, and build() wraps them in an AppInfoRequest held by an AdJsonRequest. The context and
 * request are kept as given.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONObject;

/** A JSON request to the ad server, made as an {@link AppInfoRequest}. */
public class BaseJsonRequest {
    public final Context context;
    public final AppInfoRequest request;

    public BaseJsonRequest(Context context, AppInfoRequest request) {
        this.context = context;
        this.request = request;
    }

    public static class Builder {
        public final Context context;
        public String url;
        public JSONObject body;
        public int method;
        public Response.Listener listener;
        public Response.ErrorListener errorListener;
        public RetryPolicy retryPolicy;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The listeners are raw Volley types, so passing them on is unchecked.
         */
        @SuppressWarnings("unchecked")
        public BaseJsonRequest build() {
            // The fourth AppInfoRequest argument is always null here, and fields never set on the
            // Builder pass on as null or 0.
            return new AdJsonRequest(context,
                    new AppInfoRequest(method, url, body, null, retryPolicy, listener, errorListener));
        }
    }
}
