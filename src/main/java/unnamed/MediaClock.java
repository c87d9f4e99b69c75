package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

/** Tracks the media position, in microseconds. */
public interface MediaClock {
    long getPosition();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();
}
