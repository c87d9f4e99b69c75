package unnamed;

/** {@link PlayerListenerBridge} under the name that VideoPlayerListener2 calls it by. */
public final class bm0 extends PlayerListenerBridge {
}
