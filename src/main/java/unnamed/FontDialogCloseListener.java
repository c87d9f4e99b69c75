/*
 * Closes a FontPermissionDialog on click: calls the dialog's listener's onClose if one is set,
 * dismisses the dialog, then reports the click to Sensors analytics.
 */
package unnamed;

import android.view.View;

import com.lorvaria.base.utils.magnify.dialog.FontPermissionDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FontDialogCloseListener implements View.OnClickListener {
    public final FontPermissionDialog dialog;

    @Override
    public final void onClick(View view) {
        FontPermissionDialog.OnButtonClickListener onButtonClickListener = dialog.listener;
        if (onButtonClickListener != null) {
            onButtonClickListener.onClose();
        }
        // The state-loss variant lets dismissal proceed even after the host's instance state was
        // saved.
        dialog.dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FontDialogCloseListener(FontPermissionDialog fontPermissionDialog) {
        this.dialog = fontPermissionDialog;
    }
}
