package unnamed;

/** The ad SDK's sources. */
public final class AdSourceRegistry {
    public static FeedAdSource getFeedSource() {
        return DefaultFeedAdSource.INSTANCE;
    }
}
