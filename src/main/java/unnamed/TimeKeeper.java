package unnamed;

/** The time of the ad server, as this device knows it. */
public final class TimeKeeper {
    private static final TimeKeeper INSTANCE = new TimeKeeper();

    public static TimeKeeper getInstance() {
        return INSTANCE;
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
