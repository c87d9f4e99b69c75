/*
 * Click handler for the home fragment it was built with. When that fragment has a host activity,
 * it builds a HomeDialog bound to the activity with a HomeDialogCallback for the fragment and
 * hands it to DialogQueue.show. In either case the click is then reported to Sensors Data
 * autotracking.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.variants.HomeFragment;
import com.variants.HomeDialogCallback;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        HomeFragment homeFragment = this.fragment;
        KotlinChecks.checkNotNullParameter(homeFragment, "this$0");
        FragmentActivity fragmentActivity = homeFragment.getHostActivity();
        // With no host activity no dialog is built, but the click below is still tracked.
        if (fragmentActivity != null) {
            HomeDialogCallback callback = new HomeDialogCallback(homeFragment);
            KotlinChecks.checkNotNullParameter(fragmentActivity, "mActivity");
            KotlinChecks.checkNotNullParameter(callback, "callback");
            // The dialog goes through DialogQueue.show rather than being shown by this listener
            // directly.
            DialogQueue.show(new HomeDialog(fragmentActivity, callback));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
