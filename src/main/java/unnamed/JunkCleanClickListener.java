package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.lorvaria.cleaner.module.home.junkclean.view.JunkCleanResultAnimView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class JunkCleanClickListener implements View.OnClickListener {
    public final JunkCleanResultAnimView animView;

    public JunkCleanClickListener(JunkCleanResultAnimView animView) {
        this.animView = animView;
    }

    @Override
    public final void onClick(View view) {
        RelativeLayout relativeLayout = this.animView;
        JunkCleanHelper.getInstance(relativeLayout.getContext()).onResultClick();
        JunkCleanHelper.openNextPage(relativeLayout.getContext());

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
