package unnamed;

import com.cyridor.yun.meteor.page.RewardVideoActivity;

/** Loads the meteor reward video ads and shows them in their page. */
public class RewardVideoLoader extends BaseAdLoader<VideoAdListener, AdResponse> {
    public static final String SOURCE = "meteor";

    public RewardVideoLoader() {
        data.source = SOURCE;
    }

    @Override
    public Class<?> getActivityClass() {
        return RewardVideoActivity.class;
    }
}
