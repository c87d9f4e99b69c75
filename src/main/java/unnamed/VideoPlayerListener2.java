/*
 * ExoPlayer listener that turns player callbacks into state changes on the VideoPlayerView it was
 * built with and into calls on that view's progress listener. An error pauses a player meant to be
 * playing, stops the view's progress timer and passes the error code and name on. The first READY
 * state marks the view prepared and fires onPrepared; the first ENDED state fires onComplete and a
 * final progress report. Every other callback goes to the Player.Listener default. The view's
 * shouldPlay, ended and autoResume flags are read and written through static accessors and fields,
 * so this listener and the view share that state.
 */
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

    /**
     * The view whose flags, media player, progress timer and progress listener every handled
     * callback reads or changes.
     */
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
        // Pauses only when playback was wanted, had not ended and a player exists; clearing
        // playWhenReady keeps the player from starting again on its own after the error.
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
        // Stops the view's periodic progress updates so no progress is reported after the failure.
        playerView.stopProgressTimer();
        while (i111 < 10) {
            i111++;
        }
        // Reports the numeric error code and its readable name; with no progress listener the
        // error only pauses and stops the timer.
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
        // READY fires onPrepared only while shouldPlay is false and then sets it. So READY, then
        // BUFFERING, then READY again reports prepared once, because the second READY finds
        // shouldPlay already true.
        if (playbackState == Player.STATE_READY) {
			if (!VideoPlayerView.getShouldPlay( playerView)){
				VideoPlayerView.setShouldPlay( playerView,true);
				playerView.prepared = true;
				if (VideoPlayerView.getProgressListener( playerView ) != null) {
					VideoPlayerView.getProgressListener( playerView).onPrepared();
				}
			}
		} else if (playbackState == Player.STATE_ENDED
				&& VideoPlayerView.getProgressListener( playerView ) != null
				&& !VideoPlayerView.getAutoResume( playerView)
		) {
			playerView.autoResume = true;
            for (int i1 = 0; i1 < 10; i1++) {

            }
            VideoPlayerView.getProgressListener( playerView).onComplete();
			// Sends position and duration both equal to the player's duration, so the last
			// progress report shows the media as fully played.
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

    /**
     * Forwards to the interface default; this and the overrides below add no behavior of their
     * own.
     */
    @Override
    public void onIsPlayingChanged(boolean flag) {
        Player.Listener.super.onIsPlayingChanged(flag);
    }

    /**
     * Older combined callback that carries playWhenReady and the playback state together; the
     * newer split callbacks are handled above.
     */
    @Override
    public void onPlayerStateChanged(boolean flag, int value) {
        Player.Listener.super.onPlayerStateChanged(flag, value);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int value, boolean flag) {
        Player.Listener.super.onDeviceVolumeChanged(value, flag);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onTimelineChanged(Timeline data, int value) {
        Player.Listener.super.onTimelineChanged(data, value);
    }

    @Override
    public void onVideoSizeChanged(VideoSize data) {
        Player.Listener.super.onVideoSizeChanged(data);
    }

    @Override
    public void onSurfaceSizeChanged(int first, int second) {
        Player.Listener.super.onSurfaceSizeChanged(first, second);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(value);
    }

    /**
     * Of the two onPositionDiscontinuity overloads, this one also receives the old and new
     * positions.
     */
    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int value) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, value);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    /**
     * Older form of onIsLoadingChanged; both forward to the default.
     */
    @Override
    public void onLoadingChanged(boolean flag) {
        Player.Listener.super.onLoadingChanged(flag);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands data) {
        Player.Listener.super.onAvailableCommandsChanged(data);
    }

    /**
     * Older overload that receives only the discontinuity reason.
     */
    @Override
    public void onPositionDiscontinuity(int value) {
        Player.Listener.super.onPositionDiscontinuity(value);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean flag) {
        Player.Listener.super.onSkipSilenceEnabledChanged(flag);
    }

    @Override
    public void onMediaItemTransition(MediaItem item, int value) {
        Player.Listener.super.onMediaItemTransition(item, value);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onIsLoadingChanged(boolean flag) {
        Player.Listener.super.onIsLoadingChanged(flag);
    }

    @Override
    public void onVolumeChanged(float value) {
        Player.Listener.super.onVolumeChanged(value);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean flag) {
        Player.Listener.super.onShuffleModeEnabledChanged(flag);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean flag, int value) {
        Player.Listener.super.onPlayWhenReadyChanged(flag, value);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters data) {
        Player.Listener.super.onPlaybackParametersChanged(data);
    }

    @Override
    public void onCues(List list) {
        Player.Listener.super.onCues(list);
    }

    /**
     * ExoPlayer calls this after the individual callbacks, with the events from the same update
     * grouped together.
     */
    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

}
