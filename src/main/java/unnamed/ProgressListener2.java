package unnamed;

import android.widget.ProgressBar;

import com.cyridor.yun.meteor.page.BaseVideoFragment;
import com.cyridor.yun.meteor.page.VideoFragment;

/**
 * Drives the reward page from the video's progress: the countdown, the stall watch, the progress bar, the
 * levels, the reward once the ad is watched enough, and the end card when the video ends.
 */
public final class ProgressListener2 implements VideoFragment.PlaybackListener {
    public final BaseVideoFragment fragment;

    public ProgressListener2(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(boolean firstTick, boolean ended, long position, long duration) {
        fragment.updateCountdown(position, duration);
        fragment.recordProgressSample(firstTick, position);
        ProgressBar bar = BaseVideoFragment.getProgressBar(fragment);
        if (bar != null && duration > 0) {
            bar.setMax(100);
            bar.setProgress((int) (Math.min(position, duration) * 100 / duration));
        }
        ProgressTimeline timeline = BaseVideoFragment.getVideoController(fragment);
        if (timeline != null) {
            timeline.update(position);
        }
        if (fragment.isWatchedEnough(position, duration)) {
            grantReward(fragment);
        }
        if (ended) {
            BaseVideoFragment.triggerRewardCard(fragment, 1);
        }
    }

    /** Tells the ad session, once, that the reward is earned. */
    public static void grantReward(BaseVideoFragment fragment) {
        if (!fragment.rewardReady.getAndSet(true) && BaseVideoFragment.getAdSession(fragment) != null) {
            BaseVideoFragment.getAdSession(fragment).onResult(true, BaseVideoFragment.buildExtraInfo(fragment, 0));
        }
    }
}
