package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.ui.R;

import java.util.ArrayList;
import java.util.List;

/** Lays out the styled player controls: in minimal mode the minimal controls and a bare time bar show. */
public final class ControlsLayoutManager {
    public final Context context;
    public final View controlView;
    public final View controlsContainer;
    public final View progressView;
    /** The buttons shown in the controls. */
    public final List<View> hiddenViews = new ArrayList<>();
    /** Minimal mode. */
    public boolean controlsVisible;
    /** 1: only the time bar shows; 3: the controls are animating out. */
    public int timeBarState;

    public ControlsLayoutManager(View controlView, View controlsContainer, View progressView) {
        this.context = controlView.getContext();
        this.controlView = controlView;
        this.controlsContainer = controlsContainer;
        this.progressView = progressView;
    }

    /** Switches minimal mode; the controls are laid out again on the view's thread. */
    public void setMinimalMode(boolean minimalMode) {
        if (controlsVisible != minimalMode) {
            controlsVisible = minimalMode;
            controlView.post(new ControlViewUpdater(this));
        }
    }

    /** In minimal mode every shown button but play/pause gives way. */
    public boolean shouldHideView(View view) {
        return view.getId() != R.id.exo_play_pause;
    }
}
