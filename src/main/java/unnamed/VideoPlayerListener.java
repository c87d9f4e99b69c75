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

    public final VideoFragment fragment;

    public VideoPlayerListener(VideoFragment videoFragment) {
        fragment = videoFragment;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        PlayerListenerBridge.o00o0(this, timeline, reason);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        PlayerListenerBridge.o0Oo0(this, commands);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
        PlayerListenerBridge.oOoOoOo(this, value);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        PlayerListenerBridge.oOoo000o(this, isPlaying);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int reason) {
        PlayerListenerCompat.oo0o0Oo(this, playWhenReady, reason);

    }

    @Override
    public void onPositionDiscontinuity(int state) {
        PlayerListenerCompat.oO0OoOoO(this, state);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        if (VideoFragment.isPlayRequested(fragment) && !VideoFragment.isPaused(fragment)
                && VideoFragment.getPlayer(fragment) != null) {
            VideoFragment.getPlayer(fragment).setPlayWhenReady(false);
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        int errorCode = error.errorCode;
        StringDecoder.decode("");
        error.getErrorCodeName();
        fragment.cancelTimers();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        if (VideoFragment.getListener(fragment) != null) {
            VideoFragment.PlaybackListener playbackListener = VideoFragment.getListener(fragment);
            error.getErrorCodeName();
            ProgressListener2 progressListener = (ProgressListener2) playbackListener;
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");

            if (BaseVideoFragment.getAdSession(progressListener.fragment) != null) {
                if (!BaseVideoFragment.getCompactLayout(progressListener.fragment).get()) {
                    BaseVideoFragment.getAdSession(progressListener.fragment).onAdFailed(2004, StringDecoder.decode(""));
                }
                BaseVideoFragment.getAdSession(progressListener.fragment).onVideoError(2004, StringDecoder.decode(""));
            }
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

        if (playbackState == Player.STATE_READY) {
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
                        BaseVideoFragment.getCompactLayout(progressListener.fragment).set(true);
                        BaseVideoFragment.getAdSession(progressListener.fragment).onAdShow();
                        BaseVideoFragment.getAdSession(progressListener.fragment).onVideoStart();
                        if (!AdUtils.isMultiLevel(BaseVideoFragment.getAdInfo(progressListener.fragment))) {
                            AdUtils.notifyListener(1000, BaseVideoFragment.getAdSession(progressListener.fragment),
                                    new VideoStartCallback(progressListener));
                        }
                    }
                    for (; count < 10; count++) {}
                }
            }
        } else if (playbackState == Player.STATE_ENDED && VideoFragment.getListener(fragment) != null) {
            ProgressListener2 progressListener = (ProgressListener2) VideoFragment.getListener(fragment);
            if (BaseVideoFragment.getAdSession(progressListener.fragment) != null) {
                BaseVideoFragment.getAdSession(progressListener.fragment).onVideoComplete();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            VideoFragment.PlaybackListener playbackListener = VideoFragment.getListener(fragment);
            boolean isPaused = VideoFragment.isPaused(fragment);
            long playbackPosition = VideoFragment.getPlayer(fragment).getDuration();
            long totalDuration = VideoFragment.getPlayer(fragment).getDuration();
            ((ProgressListener2) playbackListener).onProgress(false, isPaused, playbackPosition, totalDuration);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerListenerBridge.oo0o0Oo(this, playWhenReady, reason);
    }

    @Override
    public void onIsLoadingChanged(boolean playing) {
        PlayerListenerBridge.oOO0oOoo(this, playing);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        PlayerListenerBridge.oo0OOooo(this, repeatMode);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        PlayerListenerBridge.o0O0oooO(this, volume, muted);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        PlayerListenerBridge.oOOooO00(this, mediaItem, reason);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        PlayerListenerBridge.o0O000O0(this, error);
    }

    @Override
    public void onCues(List list) {
        PlayerListenerBridge.o000Oo00(this, list);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        PlayerListenerBridge.o0oOo0OO(this, metadata);

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        PlayerListenerBridge.oO0OoOoO(this, parameters);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerBridge.oo0OoO(this, mediaMetadata);
    }

    @Override
    public void onVolumeChanged(float volume) {
        PlayerListenerBridge.ooooOO0O(this, volume);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        PlayerListenerCompat.o0O0oooO(this, isLoading);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        PlayerListenerBridge.oOOOo0OO(this, enabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {
        PlayerListenerBridge.OO0O(this, enabled);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        PlayerListenerBridge.o000O00(this, player, events);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        PlayerListenerBridge.oO0O0OOO(this, deviceInfo);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        PlayerListenerBridge.oO0Ooo0O(this, oldPosition, newPosition, reason);

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        PlayerListenerBridge.oOOOO0O(this, videoSize);
    }

    @Override
    public void onRenderedFirstFrame() {
        PlayerListenerBridge.o00o000(this);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        PlayerListenerBridge.ooO0OO0(this, width, height);
    }
}
