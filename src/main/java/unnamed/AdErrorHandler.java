package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telravik.tool.network.volley.CommonServerError;

/** Hands a load error to the load callback: the server's code, or 2000 when the server can't be reached. */
public final class AdErrorHandler implements Response.ErrorListener {
    public final AdLoadCallback callback;

    public AdErrorHandler(AdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (callback != null) {
            int code = error instanceof CommonServerError ? ((CommonServerError) error).getErrorCode() : 2000;
            callback.onFail(code, String.valueOf(error.getMessage()));
        }
    }
}
