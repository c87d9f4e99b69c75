package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.source.MediaSource;

/** The ad SDK's video player: an ExoPlayer, which a player view can show. */
public class VideoPlayer extends ForwardingPlayer {

    public VideoPlayer(VideoPlayerBuilder builder) {
        super(new ExoPlayer.Builder(builder.context).build());
    }

    public void setMediaSource(MediaSource mediaSource) {
        ((ExoPlayer) getWrappedPlayer()).setMediaSource(mediaSource);
    }

    /** Builds one player; a builder is used once. */
    public static class VideoPlayerBuilder {
        public final Context context;
        public boolean buildCalled;

        public VideoPlayerBuilder(Context context) {
            this.context = context;
        }
    }
}
