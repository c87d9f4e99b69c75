package unnamed;

import com.cyridor.yun.meteor.page.RewardVideoActivity;

/** Loads the meteor interstitial video ads and shows them in the video ad page. */
public class InteractionAdLoader extends BaseAdLoader<VideoAdListener, AdResponse> {
    public InteractionAdLoader() {
        data.source = "meteor_interaction";
    }

    @Override
    public Class<?> getActivityClass() {
        return RewardVideoActivity.class;
    }
}
