package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyridor.yun.meteor.page.VideoPlayerView;

/** A tap on a video view is a click on it. */
public final class VideoTouchListener implements View.OnTouchListener {
    public final VideoPlayerView view;

    public VideoTouchListener(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return true;
    }
}
