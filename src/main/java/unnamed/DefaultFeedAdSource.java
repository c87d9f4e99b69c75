package unnamed;

/** The ad SDK's feed ad source of this app. */
public final class DefaultFeedAdSource implements FeedAdSource {
    public static final DefaultFeedAdSource INSTANCE = new DefaultFeedAdSource();
}
