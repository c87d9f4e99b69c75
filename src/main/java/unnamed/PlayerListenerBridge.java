package unnamed;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/** The default bodies of {@link Player.Listener}'s callbacks: a listener that takes no interest does nothing. */
public class PlayerListenerBridge {
    public static void o00o0(Player.Listener listener, Timeline timeline, int reason) {
    }

    public static void o0Oo0(Player.Listener listener, Player.Commands commands) {
    }

    public static void oOoOoOo(Player.Listener listener, int reason) {
    }

    public static void oOoo000o(Player.Listener listener, boolean isPlaying) {
    }

    public static void oo0o0Oo(Player.Listener listener, boolean playWhenReady, int reason) {
    }

    public static void oOO0oOoo(Player.Listener listener, boolean isLoading) {
    }

    public static void oo0OOooo(Player.Listener listener, int repeatMode) {
    }

    public static void o0O0oooO(Player.Listener listener, int volume, boolean muted) {
    }

    public static void oOOooO00(Player.Listener listener, MediaItem mediaItem, int reason) {
    }

    public static void o0O000O0(Player.Listener listener, PlaybackException error) {
    }

    public static void o000Oo00(Player.Listener listener, List cues) {
    }

    public static void o0oOo0OO(Player.Listener listener, Metadata metadata) {
    }

    public static void oO0OoOoO(Player.Listener listener, PlaybackParameters parameters) {
    }

    public static void oo0OoO(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    public static void ooooOO0O(Player.Listener listener, float volume) {
    }

    public static void oOOOo0OO(Player.Listener listener, boolean shuffleModeEnabled) {
    }

    public static void OO0O(Player.Listener listener, boolean skipSilenceEnabled) {
    }

    public static void o000O00(Player.Listener listener, Player player, Player.Events events) {
    }

    public static void oO0O0OOO(Player.Listener listener, DeviceInfo deviceInfo) {
    }

    public static void oO0Ooo0O(Player.Listener listener, Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition, int reason) {
    }

    public static void oOOOO0O(Player.Listener listener, VideoSize videoSize) {
    }

    public static void o00o000(Player.Listener listener) {
    }

    public static void ooO0OO0(Player.Listener listener, int width, int height) {
    }
}
