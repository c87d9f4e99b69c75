package unnamed;

/** Loads the meteor feed ads; a feed ad shows in the host's container, not in a page of its own. */
public class FeedAdLoader extends BaseAdLoader<VideoAdListener, AdResponse> {
    public FeedAdLoader() {
        data.source = "meteor_feed";
    }

    @Override
    public Class<?> getActivityClass() {
        return null;
    }
}
