package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;

/** A {@link MediaClock} that runs from its creation at the playback speed. */
public final class StandaloneMediaClock implements MediaClock {
    public final Clock clock;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private long baseUs;
    private long baseElapsedMs;

    public StandaloneMediaClock(Clock clock) {
        this.clock = clock;
        this.baseElapsedMs = clock.elapsedRealtime();
    }

    @Override
    public long getPosition() {
        long elapsedMs = clock.elapsedRealtime() - baseElapsedMs;
        return baseUs + playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedMs);
    }

    /** Keeps the position reached and runs on at the new speed. */
    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        baseUs = getPosition();
        baseElapsedMs = clock.elapsedRealtime();
        this.playbackParameters = playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }
}
