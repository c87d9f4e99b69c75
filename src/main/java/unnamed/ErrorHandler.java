/*
 * Adapts a Volley error listener to an AdRequestCallback, forwarding each load error unchanged.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Hands a load error to its {@link AdRequestCallback}. */
public final class ErrorHandler implements Response.ErrorListener {
    public final AdRequestCallback callback;

    public ErrorHandler(AdRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The callback receives the VolleyError itself, not a code or message.
        callback.onError(error);
    }
}
