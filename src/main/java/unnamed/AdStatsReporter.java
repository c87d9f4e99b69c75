package unnamed;

import android.view.ViewGroup;

/** Reports the statistics of an ad source to the position that shows it, and holds where it shows. */
public class AdStatsReporter {
    private final ViewGroup container;

    public AdStatsReporter(ViewGroup container) {
        this.container = container;
    }

    /** The host's container that a feed ad shows in; null where there is none. */
    public ViewGroup getContainer() {
        return container;
    }
}
