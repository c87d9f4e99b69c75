/*
 * Runnable that hides a web activity's progress bar through AdUtils.hideView.
 */
package unnamed;

import android.widget.ProgressBar;

import com.cyridor.yun.major.adcore.web.XYWebActivity;

public class HideProgressBarTask implements Runnable {
    public final XYWebActivity activity;

    public HideProgressBarTask(XYWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The bar is read from the activity when the task runs, not when it is built, so a bar
        // assigned after construction is still the one hidden.
        ProgressBar bar = activity.progressBar;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        AdUtils.hideView(bar);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
