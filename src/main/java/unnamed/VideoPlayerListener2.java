package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.cyridor.yun.meteor.page.VideoPlayerView;

import java.util.List;

public class VideoPlayerListener2 implements Player.o000O00 {

    public final VideoPlayerView playerView;

    public VideoPlayerListener2 (VideoPlayerView videoPlayerView ) {
        this.playerView = videoPlayerView;
    }

    /***
     * Playback Error
     */
    @Override
    public void o0Oooo0 (@NonNull PlaybackException error) {
        int i111 = 0;
        if (VideoPlayerView.getShouldPlay( playerView)
				&& !VideoPlayerView.getEnded(playerView)
				&& VideoPlayerView.getMediaPlayer( playerView) != null
		) {
			VideoPlayerView.getMediaPlayer( playerView).oO0OoOoO(false);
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
    public void oO0Ooo0O (int playbackState) {
        String p = "";
        StringDecoder.decode(p);
        String p1 = "";
        StringDecoder.decode(p1);
        if (playbackState == 3) {
			if (!VideoPlayerView.getShouldPlay( playerView)){
				VideoPlayerView.setShouldPlay( playerView,true);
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
    public void o000O00() {
        am0.o0oo0000(this);
    }

    @Override
    public void o000Oo00(boolean flag) {
        bm0.oOoo000o(this, flag);
    }

    @Override
    public void o000o0o(boolean flag, int value) {
        am0.oo0o0Oo(this, flag, value);
    }

    @Override
    public void o00OoOo0(DeviceInfo deviceInfo) {
        bm0.oO0O0OOO(this, deviceInfo);
    }

    @Override
    public void o00o0(int value, boolean flag) {
        bm0.o0O0oooO(this, value, flag);
    }

    @Override
    public void o00o000(MediaMetadata mediaMetadata) {
        bm0.oo0OoO(this, mediaMetadata);
    }

    @Override
    public void o0Oo0() {
        bm0.o00o000(this);
    }

    @Override
    public void o0OoOOoO(TrackGroupArray trackGroups, c11 selections) {
        bm0.o00o0o0O(this, trackGroups, selections);
    }

    @Override
    public void o0oOo0OO(List list) {
        am0.oO0Ooo0O(this, list);
    }

    @Override
    public void o0oo0000(lm0 data, int value) {
        bm0.o00o0(this, data, value);
    }

    @Override
    public void oO0O0OOO(l61 data) {
        bm0.oOOOO0O(this, data);
    }

    @Override
    public void oO0o0OOo(int first, int second) {
        bm0.ooO0OO0(this, first, second);
    }

    @Override
    public void oOO0oOoo(int value) {
        bm0.oOoOoOo(this, value);
    }

    @Override
    public void oOOOo0OO(Player.oOOOo0OO oldPosition, Player.oOOOo0OO newPosition, int value) {
        bm0.oO0Ooo0O(this, oldPosition, newPosition, value);
    }

    @Override
    public void oOOo0oOo(PlaybackException error) {
        bm0.o0O000O0(this, error);
    }

    @Override
    public void oOOooO00(boolean flag) {
        am0.o0O0oooO(this, flag);
    }

    @Override
    public void oOoOOOO(int first, int second, int third, float value) {
        h61.o0Oo0(this, first, second, third, value);
    }

    @Override
    public void oOoOoOo(Player.o000Oo00 data) {
        bm0.o0Oo0(this, data);
    }

    @Override
    public void oOoo0000(int value) {
        am0.oO0OoOoO(this, value);
    }

    @Override
    public void oOoo000o(boolean flag) {
        bm0.OO0O(this, flag);
    }

    @Override
    public void oOooOo(sl0 item, int value) {
        bm0.oOOooO00(this, item, value);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        bm0.oo0OOooo(this, repeatMode);
    }

    @Override
    public void oo000o00(boolean flag) {
        bm0.oOO0oOoo(this, flag);
    }

    @Override
    public void oo00Oooo(float value) {
        bm0.ooooOO0O(this, value);
    }

    @Override
    public void ooO0OO0(Metadata metadata) {
        bm0.o0oOo0OO(this, metadata);
    }

    @Override
    public void ooOo0Oo0(boolean flag) {
        bm0.oOOOo0OO(this, flag);
    }

    @Override
    public void ooOoooO(boolean flag, int value) {
        bm0.oo0o0Oo(this, flag, value);
    }

    @Override
    public void ooo0O0oo(zl0 data) {
        bm0.oO0OoOoO(this, data);
    }

    @Override
    public void ooooOO0O(List list) {
        bm0.o000Oo00(this, list);
    }

    @Override
    public void ooooOOOO(Player player, Player.o0O0oooO events) {
        bm0.o000O00(this, player, events);
    }

}
