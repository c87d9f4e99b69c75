/*
 * Runnable that applies ControlsLayoutManager's controlsVisible flag to the player's views. It
 * shows or hides the controls container, moves the progress view's bottom margin, sets the time
 * bar scrubber and sets visibility on each view in hiddenViews. It only reads the manager's state,
 * so the flags must be set before it runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.R;

public final class ControlViewUpdater implements Runnable {
    public final ControlsLayoutManager playerControl;

    @Override
    public final void run() {
        ControlsLayoutManager playerControl = this.playerControl;
        // A null container or progress view is skipped instead of failing.
        if (playerControl.controlsContainer != null) {

            playerControl.controlsContainer.setVisibility(playerControl.controlsVisible ? View.VISIBLE : View.INVISIBLE);
        }
        View progressView = playerControl.progressView;
        if (progressView != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
            // With controls visible, the progress view's bottom margin is 0. When they are hidden,
            // the margin is exo_styled_progress_margin_bottom.
            int progressBottomMargin = playerControl.context.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
            layoutParams.bottomMargin = playerControl.controlsVisible ? 0 : progressBottomMargin;
            playerControl.progressView.setLayoutParams(layoutParams);
            if (progressView instanceof DefaultTimeBar) {
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) progressView;
                // With controls visible the scrubber is hidden. Otherwise, timeBarState 1 hides
                // it, state 3 leaves it unchanged and any other state shows it.
                if (playerControl.controlsVisible) {
                    defaultTimeBar.hideScrubber(true);
                } else if (playerControl.timeBarState == 1) {
                    defaultTimeBar.hideScrubber(false);
                } else if (playerControl.timeBarState != 3) {
                    defaultTimeBar.showScrubber();
                }
            }
        }
        for (View view : playerControl.hiddenViews) {
            // A listed view becomes invisible only when controls are visible and shouldHideView
            // accepts it. In every other case it is made visible.
            view.setVisibility(playerControl.controlsVisible && playerControl.shouldHideView(view) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public ControlViewUpdater(ControlsLayoutManager playerControlView) {
        this.playerControl = playerControlView;
    }
}
