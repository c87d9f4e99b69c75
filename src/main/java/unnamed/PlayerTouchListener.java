package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyridor.yun.meteor.page.VideoFragment;

/** A tap on the reward video is a click on the ad: its page handles it. */
public final class PlayerTouchListener implements View.OnTouchListener {
    public final VideoFragment fragment;

    public PlayerTouchListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && VideoFragment.getListener(fragment) instanceof ProgressListener2) {
            ((ProgressListener2) VideoFragment.getListener(fragment)).fragment.onClick(view);
        }
        return true;
    }
}
