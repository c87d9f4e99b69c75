package unnamed;

/** The ad SDK's constants for app ads. */
public final class AppInfo {
    /** A click downloads the app. */
    public static final int INTERACTION_DOWNLOAD = 4;
    /** A click opens the app at a deep link. */
    public static final int INTERACTION_DEEPLINK = 6;
    public static final String OPEN_EVENT_TYPE = "app_open";
    public static final String OPEN_EVENT_SOURCE = "ad_click";
    public static final String OPEN_EVENT_ACTION = "launch";
}
