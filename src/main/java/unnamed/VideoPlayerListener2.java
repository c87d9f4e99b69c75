package unnamed;

import android.os.Build;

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
import com.cyridor.yun.meteor.page.VideoPlayerView;

import java.util.List;

public class VideoPlayerListener2 implements Player.Listener {

    public final VideoPlayerView playerView;

    public VideoPlayerListener2 (VideoPlayerView videoPlayerView ) {
        this.playerView = videoPlayerView;
    }

    /***
     * Playback Error
     */
    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        int i111 = 0;
        if (VideoPlayerView.getShouldPlay( playerView)
				&& !VideoPlayerView.getEnded(playerView)
				&& VideoPlayerView.getMediaPlayer( playerView) != null
		) {
			VideoPlayerView.getMediaPlayer( playerView).setPlayWhenReady(false);
		}

        StringDecoder.decode("");

        String err = "";
        StringDecoder.decode(err);
        int p1 = error.errorCode;
        String eMsg = "";
        StringDecoder.decode(eMsg);
        error.getErrorCodeName();
        playerView.stopProgressTimer();
        while (i111 < 10) {
            i111++;
        }
        if (VideoPlayerView.getProgressListener( playerView) != null) {
			VideoPlayerView.getProgressListener( playerView).onError(
					error.errorCode,
                    error.getErrorCodeName());
        }
        int i11 = 12;
        if (java.lang.Math.floorDiv(i11, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    /***
     * playback events
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        String p = "";
        StringDecoder.decode(p);
        String p1 = "";
        StringDecoder.decode(p1);
        if (playbackState == 3) {
			if (!VideoPlayerView.getShouldPlay( playerView)){
				VideoPlayerView.setShouldPlay( playerView,true);
				playerView.prepared = true;
				if (VideoPlayerView.getProgressListener( playerView ) != null) {
					VideoPlayerView.getProgressListener( playerView).onPrepared();
				}
			}
		} else if (playbackState == 4
				&& VideoPlayerView.getProgressListener( playerView ) != null
				&& !VideoPlayerView.getAutoResume( playerView)
		) {
			playerView.autoResume = true;
            for (int i1 = 0; i1 < 10; i1++) {

            }
            VideoPlayerView.getProgressListener( playerView).onComplete();
			VideoPlayerView.getProgressListener( playerView).onProgress(
					false,
					VideoPlayerView.getEnded( playerView),
                    VideoPlayerView.getMediaPlayer( playerView).getDuration(),
                    VideoPlayerView.getMediaPlayer( playerView).getDuration());
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onIsPlayingChanged(boolean flag) {
        bm0.oOoo000o(this, flag);
    }

    @Override
    public void onPlayerStateChanged(boolean flag, int value) {
        am0.oo0o0Oo(this, flag, value);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        bm0.oO0O0OOO(this, deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int value, boolean flag) {
        bm0.o0O0oooO(this, value, flag);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        bm0.oo0OoO(this, mediaMetadata);
    }

    @Override
    public void onRenderedFirstFrame() {
        bm0.o00o000(this);
    }

    @Override
    public void onTimelineChanged(Timeline data, int value) {
        bm0.o00o0(this, data, value);
    }

    @Override
    public void onVideoSizeChanged(VideoSize data) {
        bm0.oOOOO0O(this, data);
    }

    @Override
    public void onSurfaceSizeChanged(int first, int second) {
        bm0.ooO0OO0(this, first, second);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
        bm0.oOoOoOo(this, value);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int value) {
        bm0.oO0Ooo0O(this, oldPosition, newPosition, value);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        bm0.o0O000O0(this, error);
    }

    @Override
    public void onLoadingChanged(boolean flag) {
        am0.o0O0oooO(this, flag);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands data) {
        bm0.o0Oo0(this, data);
    }

    @Override
    public void onPositionDiscontinuity(int value) {
        am0.oO0OoOoO(this, value);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean flag) {
        bm0.OO0O(this, flag);
    }

    @Override
    public void onMediaItemTransition(MediaItem item, int value) {
        bm0.oOOooO00(this, item, value);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        bm0.oo0OOooo(this, repeatMode);
    }

    @Override
    public void onIsLoadingChanged(boolean flag) {
        bm0.oOO0oOoo(this, flag);
    }

    @Override
    public void onVolumeChanged(float value) {
        bm0.ooooOO0O(this, value);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        bm0.o0oOo0OO(this, metadata);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean flag) {
        bm0.oOOOo0OO(this, flag);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean flag, int value) {
        bm0.oo0o0Oo(this, flag, value);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters data) {
        bm0.oO0OoOoO(this, data);
    }

    @Override
    public void onCues(List list) {
        bm0.o000Oo00(this, list);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        bm0.o000O00(this, player, events);
    }

}
