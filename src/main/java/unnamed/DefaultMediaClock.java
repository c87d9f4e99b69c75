package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.util.Clock;

import java.util.Objects;

/**
 * {@link MediaClock} which uses the delegate clock when one is set and otherwise falls back to
 * the {@link StandaloneMediaClock}.
 */
public final class DefaultMediaClock implements MediaClock {

  public interface PlaybackParametersListener {}

  public final StandaloneMediaClock standaloneClock;
  public final PlaybackParametersListener listener;

  public @Nullable Renderer renderer;
  public @Nullable MediaClock delegateClock;
  public boolean useStandaloneClock;
  public boolean rendererEnabled;

  /**
   * Creates a new instance.
   *
   * @param listener A {@link PlaybackParametersListener}.
   * @param clock A {@link Clock} to use for the standalone clock implementation.
   */
  public DefaultMediaClock(PlaybackParametersListener listener, Clock clock) {
    this.listener = listener;
    this.standaloneClock = new StandaloneMediaClock(clock);
    useStandaloneClock = true;
  }

  @Override
  public long getPosition() {
    if (useStandaloneClock) {
      return standaloneClock.getPosition();
    } else {
      Objects.requireNonNull(delegateClock);
      return delegateClock.getPosition();
    }
  }

  @Override
  public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    if (delegateClock != null) {
      delegateClock.setPlaybackParameters(playbackParameters);
      playbackParameters = delegateClock.getPlaybackParameters();
    }
    standaloneClock.setPlaybackParameters(playbackParameters);
  }

  @Override
  public PlaybackParameters getPlaybackParameters() {
    return delegateClock != null ? delegateClock.getPlaybackParameters() : standaloneClock.playbackParameters;
  }

}
