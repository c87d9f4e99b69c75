package unnamed;

import com.android.volley.VolleyError;

/** Told of the reply to an ad source's load request. */
public interface AdRequestCallback {
    default void onSuccess(AdRequest ad) {
    }

    default void onError(VolleyError error) {
    }
}
