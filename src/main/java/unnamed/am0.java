package unnamed;

/** {@link PlayerListenerCompat} under the name that VideoPlayerListener2 calls it by. */
public final class am0 extends PlayerListenerCompat {
}
