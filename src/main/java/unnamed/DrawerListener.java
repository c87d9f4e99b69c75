package unnamed;

/** The path of a particle: the offset it has reached at a fraction of its run. */
public interface DrawerListener {
    /** Writes the x offset into {@code outOffset[0]} and the y offset into {@code outOffset[1]}. */
    void onUpdate(float fraction, long durationMillis, int[] outOffset);
}
