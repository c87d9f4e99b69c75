package unnamed;

/** The ad SDK's source of feed ads. */
public interface FeedAdSource {
}
