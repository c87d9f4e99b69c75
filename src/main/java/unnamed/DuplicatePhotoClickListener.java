/*
 * Click listener that runs DuplicatePhotoActivity's delete action, then reports the click to
 * Sensors Data autotracking.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DuplicatePhotoClickListener implements View.OnClickListener {
    public final DuplicatePhotoActivity activity;

    @Override
    public final void onClick(View view) {
        // Tracking is called only after onDeleteClick returns, so an exception there skips it.
        activity.onDeleteClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DuplicatePhotoClickListener(DuplicatePhotoActivity duplicatePhotoActivity) {
        this.activity = duplicatePhotoActivity;
    }
}
