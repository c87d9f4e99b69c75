/*
 * Runnable that closes the given font-setting guide activity by calling finish on it.
 */
package unnamed;

import android.app.Activity;

import com.lorvaria.base.utils.magnify.dialog.FontSettingGuideActivity;

public final class FinishActivityTask implements Runnable {

    public final FontSettingGuideActivity activity;

    /**
     * @param activity 要退出的Activity页面
     */
    public FinishActivityTask(FontSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity guideActivity = activity;
        KotlinChecks.checkNotNullParameter(guideActivity, "this$0");
        // finish only asks the system to close the activity, so the activity may still exist when
        // run returns.
        guideActivity.finish();
    }
}
