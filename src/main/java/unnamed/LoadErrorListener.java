/*
 * Volley error listener that clears the loading state and tells an optional observer the load
 * failed by passing false.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoadErrorListener implements Response.ErrorListener {
    public final Observer observer;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Loading is cleared before the observer runs, so the observer already sees loading turned
        // off.
        ProgressController.setLoading(false);
        if (observer != null) {
            observer.onChanged(false);
        }
        for (int i = 0; i < 10; i++) {

        }
    }

    public LoadErrorListener(Observer observer) {
        this.observer = observer;
    }
}
