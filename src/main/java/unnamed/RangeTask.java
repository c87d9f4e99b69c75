package unnamed;

public final class RangeTask implements Runnable {
    public final RangeHandler.Listener owner;
    public final int index;
    public final long start;
    public final long end;

    @Override
    public final void run() {
        RangeHandler.Listener listener = this.owner;
        int i = this.index;
        long j = this.start;
        long j2 = this.end;
        RangeHandler handler = listener.handler;
        int sdkLevel = PlatformInfo.sdkLevel;
        handler.onRange(i, j, j2);
    }

    public RangeTask(RangeHandler.Listener listener, int i, long j, long j2) {
        this.owner = listener;
        this.index = i;
        this.start = j;
        this.end = j2;
    }
}
