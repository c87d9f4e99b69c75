package unnamed;

/** The ad SDK's manager of this app. */
public final class DefaultAdManager implements AdManagerProvider {
    public static final DefaultAdManager INSTANCE = new DefaultAdManager();
}
