package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Takes the error of a show or click report. */
public final class TrackErrorListener implements Response.ErrorListener {
    public static final TrackErrorListener INSTANCE = new TrackErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        AdLogger.log("report", "failed", String.valueOf(error));
    }
}
