package unnamed;

/** Told of a range: an index with its start and end. */
public interface RangeHandler {
    void onRange(int index, long start, long end);

    /** Holds the handler that a posted {@link RangeTask} tells. */
    class Listener {
        public final RangeHandler handler;

        public Listener(RangeHandler handler) {
            this.handler = handler;
        }
    }
}
