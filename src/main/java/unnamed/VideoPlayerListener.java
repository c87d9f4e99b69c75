/*
 * Relays an ExoPlayer player's events to a VideoFragment and its ad session, acting on just two of
 * the callbacks. The first time playback becomes ready, it marks play as requested, shows the
 * voice button, reward card and download tip views, and reports ad show and video start. When
 * playback ends, it reports completion and sends one last progress update at full duration. A
 * player error stops play-when-ready, cancels the fragment's timers, reports the failure to the ad
 * session and triggers the reward card. Both paths cast the fragment's playback listener to
 * ProgressListener2 and reach the BaseVideoFragment through its fragment field.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.cyridor.yun.meteor.page.BaseVideoFragment;
import com.cyridor.yun.meteor.page.VideoFragment;

import java.util.List;

public class VideoPlayerListener implements Player.Listener {

    /**
     * Fragment whose play-requested flag, paused flag, player and listener are read and written
     * through VideoFragment's static accessors.
     */
    public final VideoFragment fragment;

    public VideoPlayerListener(VideoFragment videoFragment) {
        fragment = videoFragment;
    }

    /**
     * This and every other override apart from onPlayerError and onPlaybackStateChanged only
     * delegates to the Player.Listener default, so none of them touch the fragment or the ad
     * session.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(value);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, reason);

    }

    @Override
    public void onPositionDiscontinuity(int state) {
        Player.Listener.super.onPositionDiscontinuity(state);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // Play-when-ready is switched off only when play was requested, the fragment is not paused
        // and a player exists; the null check guards the second getPlayer call.
        if (VideoFragment.isPlayRequested(fragment) && !VideoFragment.isPaused(fragment)
                && VideoFragment.getPlayer(fragment) != null) {
            VideoFragment.getPlayer(fragment).setPlayWhenReady(false);
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        int errorCode = error.errorCode;
        StringDecoder.decode("");
        error.getErrorCodeName();
        // Timers are cancelled on every error, whether or not a playback listener is attached.
        fragment.cancelTimers();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        if (VideoFragment.getListener(fragment) != null) {
            VideoFragment.PlaybackListener playbackListener = VideoFragment.getListener(fragment);
            error.getErrorCodeName();
            // The cast assumes the attached listener is a ProgressListener2; any other
            // PlaybackListener makes this throw ClassCastException.
            ProgressListener2 progressListener = (ProgressListener2) playbackListener;
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");

            if (BaseVideoFragment.getAdSession(progressListener.fragment) != null) {
                // onAdFailed is sent only while the compact-layout flag is still false;
                // onPlaybackStateChanged sets it true when the ad is shown, so an error after that
                // point sends only onVideoError, both with code 2004.
                if (!BaseVideoFragment.getCompactLayout(progressListener.fragment).get()) {
                    BaseVideoFragment.getAdSession(progressListener.fragment).onAdFailed(2004, StringDecoder.decode(""));
                }
                BaseVideoFragment.getAdSession(progressListener.fragment).onVideoError(2004, StringDecoder.decode(""));
            }
            // Runs even when there is no ad session, as long as a listener is attached.
            BaseVideoFragment.triggerRewardCard(progressListener.fragment, 4);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        StringDecoder.decode("");
        StringDecoder.decode("");

        // Only READY and ENDED are acted on; idle and buffering states leave everything unchanged.
        if (playbackState == Player.STATE_READY) {
            // Once the play-requested flag is set, any later return to READY, for example after
            // rebuffering, skips the views and ad start. The flag is set before the listener
            // check, so if no listener is attached at that moment, this reveal is never done for
            // it.
            if (!VideoFragment.isPlayRequested(fragment)) {
                VideoFragment.setPlayRequested(fragment, true);
                if (VideoFragment.getListener(fragment) != null) {
                    ProgressListener2 progressListener = (ProgressListener2) VideoFragment.getListener(fragment);

                    // show fragment UI
                    ImageView voiceButton = BaseVideoFragment.getVoiceButton(progressListener.fragment);
                    int count = 0;
                    voiceButton.setVisibility(View.VISIBLE);
                    progressListener.fragment.updateVoiceButton();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // rewardCard and downloadTipView must be non-null here, or the reveal throws
                    // before the ad session is told anything.
                    View overlayView = progressListener.fragment.rewardCard;
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    overlayView.setVisibility(View.VISIBLE);
                    View controlView = progressListener.fragment.downloadTipView;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    controlView.setVisibility(View.VISIBLE);
                    // notify ad session
                    if (BaseVideoFragment.getAdSession(progressListener.fragment) != null) {
                        // Setting compact layout to true here is what later stops onPlayerError
                        // from sending onAdFailed; onAdShow then onVideoStart follow in that
                        // order.
                        BaseVideoFragment.getCompactLayout(progressListener.fragment).set(true);
                        BaseVideoFragment.getAdSession(progressListener.fragment).onAdShow();
                        BaseVideoFragment.getAdSession(progressListener.fragment).onVideoStart();
                        // For ads that AdUtils.isMultiLevel reports as multi-level, no extra
                        // notification is sent; otherwise notifyListener gets 1000, the ad session
                        // and a VideoStartCallback wrapping this progress listener.
                        if (!AdUtils.isMultiLevel(BaseVideoFragment.getAdInfo(progressListener.fragment))) {
                            AdUtils.notifyListener(1000, BaseVideoFragment.getAdSession(progressListener.fragment),
                                    new VideoStartCallback(progressListener));
                        }
                    }
                    for (; count < 10; count++) {}
                }
            }
        } else if (playbackState == Player.STATE_ENDED && VideoFragment.getListener(fragment) != null) {
            // Runs whether or not the ready branch ran, so completion can be reported for a video
            // whose start was never reported.
            ProgressListener2 progressListener = (ProgressListener2) VideoFragment.getListener(fragment);
            if (BaseVideoFragment.getAdSession(progressListener.fragment) != null) {
                // Completion reaches the ad session before the final progress callback.
                BaseVideoFragment.getAdSession(progressListener.fragment).onVideoComplete();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            VideoFragment.PlaybackListener playbackListener = VideoFragment.getListener(fragment);
            boolean isPaused = VideoFragment.isPaused(fragment);
            // Position and total both come from getDuration, so the last update shows the video
            // fully played, e.g. 30000 of 30000 ms; the player must be non-null, or this throws
            // NullPointerException.
            long playbackPosition = VideoFragment.getPlayer(fragment).getDuration();
            long totalDuration = VideoFragment.getPlayer(fragment).getDuration();
            playbackListener.onProgress(false, isPaused, playbackPosition, totalDuration);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onIsLoadingChanged(boolean playing) {
        Player.Listener.super.onIsLoadingChanged(playing);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    @Override
    public void onCues(List list) {
        Player.Listener.super.onCues(list);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.Listener.super.onPlaybackParametersChanged(parameters);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(enabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(enabled);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }
}
