/*
 * Collects the statistics of a reward video's show into one Bundle under fixed keys; each setter
 * writes straight into the bundle, and build adds the timeline progress last and returns that same
 * bundle.
 */
package unnamed;

import android.os.Bundle;

/** The statistics of a reward video's show, for its events. */
public final class StatsBuilder {
    public static final String WATCHED_MILLIS = "watched_millis";
    public static final String PROGRESS_STEP = "progress_step";
    public static final String DISMISS_REASON = "dismiss_reason";
    public static final String INTERACTION_TYPE = "interaction_type";
    public static final String DURATION = "duration";
    public static final String POSITION = "position";
    public static final String TIMELINE_PROGRESS = "timeline_progress";
    public static final String STAGE = "stage";

    /**
     * One bundle serves every setter and build, so a key set twice keeps the later value, and
     * setters called after build still change the returned bundle.
     */
    private final Bundle bundle = new Bundle();
    public int timelineProgress;

    public void setWatchedMillis(long watchedMillis) {
        bundle.putLong(WATCHED_MILLIS, watchedMillis);
    }

    public void setProgressStep(int progressStep) {
        bundle.putInt(PROGRESS_STEP, progressStep);
    }

    public void setDismissReason(int dismissReason) {
        bundle.putInt(DISMISS_REASON, dismissReason);
    }

    public void setInteractionType(int interactionType) {
        bundle.putInt(INTERACTION_TYPE, interactionType);
    }

    public void setDuration(long duration) {
        bundle.putLong(DURATION, duration);
    }

    public void setPosition(long position) {
        bundle.putLong(POSITION, position);
    }

    public void setStage(int stage) {
        bundle.putInt(STAGE, stage);
    }

    public Bundle build() {
        // timelineProgress is a plain field read only here, so it is always written, as 0 if never
        // set.
        bundle.putInt(TIMELINE_PROGRESS, timelineProgress);
        return bundle;
    }
}
