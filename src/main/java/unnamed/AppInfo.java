package unnamed;

/** The ad SDK's constants: app ads, and the reward page's stall watch. */
public final class AppInfo {
    /** A click downloads the app. */
    public static final int INTERACTION_DOWNLOAD = 4;
    /** A click opens the app at a deep link. */
    public static final int INTERACTION_DEEPLINK = 6;
    public static final String OPEN_EVENT_TYPE = "app_open";
    public static final String OPEN_EVENT_SOURCE = "ad_click";
    public static final String OPEN_EVENT_ACTION = "launch";
    /** The span (ms) of play samples over which the reward page looks for a stall. */
    public static long sampleWindow = 3000;
    /** A lag (ms) of play behind the clock over the window that counts as a stall step. */
    public static long stallThreshold = 1000;
    /** A lag (ms) at which the page gives up on the video and shows its end card. */
    public static long stallLimit = 2500;
}
