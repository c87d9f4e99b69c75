/*
 * Sends ad server requests on one shared Volley queue, created lazily the first time any request
 * is sent. The queue caches responses on disk under the app's cache directory. It is started once
 * and then reused by every later send for the life of the process.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/** A request of the app's to the ad server, sent on the app's Volley queue. */
public final class AdJsonRequest extends BaseJsonRequest {
    /**
     * Shared by all instances and only touched inside the synchronized queue method.
     */
    private static RequestQueue queue;

    public AdJsonRequest(Context context, AppInfoRequest request) {
        super(context, request);
    }

    public static BaseJsonRequest.Builder newBuilder(Context context) {
        return new BaseJsonRequest.Builder(context);
    }

    public void send() {
        // add returns at once; the network call runs on Volley's own threads.
        queue(context).add(request);
    }

    /** The app's Volley queue. */
    public static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            // Cached responses go in a "volley" folder inside the app's cache directory.
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
            queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }
}
