/*
 * Click handler for the junk-clean result animation view it was built with. Using that view's
 * context, it first notifies the JunkCleanHelper instance for that context of the result click,
 * then opens the next page, and finally reports the click to Sensors Data autotracking.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.junkclean.view.JunkCleanResultAnimView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class JunkCleanClickListener implements View.OnClickListener {
    public final JunkCleanResultAnimView animView;

    public JunkCleanClickListener(JunkCleanResultAnimView animView) {
        this.animView = animView;
    }

    @Override
    public final void onClick(View view) {
        JunkCleanHelper.getInstance(animView.getContext()).onResultClick();
        JunkCleanHelper.openNextPage(animView.getContext());

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
