package unnamed;

import com.cyridor.yun.meteor.page.BaseVideoFragment;

/** Told of the levels of a multi-level reward ad: the first start is the video's start, the last end earns the reward. */
public final class TimelineListener {
    public final BaseVideoFragment fragment;

    public TimelineListener(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    public void onEventStarted(int progress) {
        if (progress == 0) {
            AdUtils.notifyListener(1000, BaseVideoFragment.getAdSession(fragment),
                    () -> BaseVideoFragment.buildExtraInfo(fragment, 0));
        }
    }

    public void onEventCompleted(int progress) {
        ProgressTimeline timeline = BaseVideoFragment.getVideoController(fragment);
        if (timeline != null && progress == timeline.events.size()) {
            ProgressListener2.grantReward(fragment);
        }
    }
}
