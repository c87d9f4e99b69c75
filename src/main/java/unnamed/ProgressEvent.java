package unnamed;

/** One level of a multi-level ad: the play position it is reached at. */
public final class ProgressEvent {
    public final long time;
    /** The position was reached. */
    public boolean completed;
    /** The level was handled, and is passed over from now on. */
    public boolean skipped;

    public ProgressEvent(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isSkipped() {
        return skipped;
    }

    @Override
    public String toString() {
        return "level at " + time + " ms" + (completed ? ", reached" : "");
    }
}
