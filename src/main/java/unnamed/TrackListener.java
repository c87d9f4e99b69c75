package unnamed;

import com.android.volley.Response;

/** Takes the server's reply to a show or click report. */
public final class TrackListener implements Response.Listener<Object> {
    public static final TrackListener INSTANCE = new TrackListener();

    @Override
    public void onResponse(Object response) {
        AdLogger.log("report", "sent", String.valueOf(response));
    }
}
