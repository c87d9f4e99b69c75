/*
 * Forwards each Volley response to its callback as a successful ad request.
 */
package unnamed;

import com.android.volley.Response;

/** Hands a parsed ad to its {@link AdRequestCallback}. */
public final class ResponseHandler implements Response.Listener<Object> {
    public final AdRequestCallback callback;

    public ResponseHandler(AdRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // A response of another type throws ClassCastException before the callback runs.
        callback.onSuccess((AdRequest) response);
    }
}
