/*
 * Turns an ad's video URL into an ExoPlayer progressive media source, read through one data source
 * factory built from the application context. The instance lives in Holder once ensureInitialized
 * has run, and init must then run on it before createMediaSource, which hands that factory to each
 * new source.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

/** Makes the playable media of an ad's video URL, over the app's data sources. */
public final class VideoSourceManager {
    private DefaultDataSource.Factory dataSourceFactory;

    public static final class Holder {
        public static VideoSourceManager INSTANCE;
    }

    public static synchronized void ensureInitialized() {
        if (Holder.INSTANCE == null) {
            Holder.INSTANCE = new VideoSourceManager();
        }
    }

    /**
     * Only the first call builds the factory; later calls keep it, whatever context they pass.
     */
    public synchronized void init(Context context) {
        if (dataSourceFactory == null) {
            dataSourceFactory = new DefaultDataSource.Factory(context.getApplicationContext());
        }
    }

    public MediaSource createMediaSource(String url) {
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(buildMediaItem(url));
    }

    public MediaItem buildMediaItem(String url) {
        return MediaItem.fromUri(url);
    }
}
