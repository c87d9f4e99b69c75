package unnamed;

import android.os.Bundle;

import com.cyridor.yun.meteor.page.BaseVideoFragment;

/** The extras of the reward video's start: its page's statistics. */
public final class VideoStartCallback implements AdEventTracker {
    public final ProgressListener2 listener;

    public VideoStartCallback(ProgressListener2 listener) {
        this.listener = listener;
    }

    @Override
    public Bundle getExtraInfo() {
        return BaseVideoFragment.buildExtraInfo(listener.fragment, 0);
    }
}
