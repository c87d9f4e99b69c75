/*
 * Packages a call to the owner's handler with a stored index and start and end values, so the call
 * can be passed to anything that runs a Runnable.
 */
package unnamed;

public final class RangeTask implements Runnable {
    public final RangeHandler.Listener owner;
    public final int index;
    public final long start;
    public final long end;

    @Override
    public final void run() {
        // The handler is fetched from the owner when the task runs, not when it is constructed.
        owner.handler.onRange(index, start, end);
    }

    public RangeTask(RangeHandler.Listener listener, int index, long start, long end) {
        this.owner = listener;
        this.index = index;
        this.start = start;
        this.end = end;
    }
}
