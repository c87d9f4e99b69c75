package unnamed;

import com.google.android.exoplayer2.Player;

/** The default bodies of {@link Player.Listener}'s deprecated callbacks, which do nothing. */
public class PlayerListenerCompat {
    public static void oo0o0Oo(Player.Listener listener, boolean playWhenReady, int playbackState) {
    }

    public static void oO0OoOoO(Player.Listener listener, int reason) {
    }

    public static void o0O0oooO(Player.Listener listener, boolean isLoading) {
    }
}
