package unnamed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The levels of a multi-level ad, drawn as a bar of levels in its container: as the video reaches each level's
 * position the level completes and the next one starts.
 */
public final class ProgressTimeline {
    public final List<ProgressEvent> events = new ArrayList<>();
    public final TimelineListener listener;
    public final ProgressBar levelBar;
    public ProgressEvent currentEvent;
    /** The position the timeline counts from. */
    public long startTime;
    /** The play time the levels started so far took. */
    public long elapsedTime;
    private boolean paused;
    private boolean stopped;

    public ProgressTimeline(FrameLayout container, AdRequest ad, TimelineListener listener) {
        this.listener = listener;
        for (long time : ad.levels) {
            events.add(new ProgressEvent(time));
        }
        levelBar = new ProgressBar(container.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        levelBar.setMax(events.size());
        container.addView(levelBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        levelBar.post(new ItemDispatchRunnable(this));
    }

    /** Marks the levels that the play position reached, and hands them on. */
    public void update(long position) {
        if (paused || stopped) {
            return;
        }
        boolean reached = false;
        for (ProgressEvent event : events) {
            if (!event.completed && position >= event.time) {
                event.completed = true;
                reached = true;
            }
        }
        if (reached) {
            levelBar.post(new ItemDispatchRunnable(this));
        }
    }

    /** The number of levels done. */
    public int getProgress() {
        int done = 0;
        for (ProgressEvent event : events) {
            if (event.skipped) {
                done++;
            }
        }
        return done;
    }

    public void completeEvent(ProgressEvent event) {
        event.skipped = true;
        levelBar.setProgress(getProgress());
    }

    public void startEvent(ProgressEvent event) {
        startTime = event.time;
    }

    public void pause() {
        paused = true;
    }

    public void resume(boolean fromPause) {
        paused = false;
    }

    public void stop() {
        stopped = true;
    }
}
