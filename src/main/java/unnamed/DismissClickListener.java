/*
 * Click handler for a charging-complete dialog. It dismisses the dialog, records a tracking event
 * for the close click, and then reports the click to the automatic view-click tracker.
 */
package unnamed;

import android.view.View;

import com.luoli.charging_assistant.charge.ChargeFinishedDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissClickListener implements View.OnClickListener {
    public final ChargeFinishedDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        TrackingUtils.track("pop_click", "pop_title", "充电完成", "ck_module", "点击关闭");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public DismissClickListener(final ChargeFinishedDialog dialog) {
        this.dialog = dialog;
    }
}
