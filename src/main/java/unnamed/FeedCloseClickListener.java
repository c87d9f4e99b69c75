package unnamed;

import android.view.View;

import com.cyridor.yun.meteor.core.view.FeedVideoAd;

/**
 * Closes a feed ad: its view and app card go, and its listener is told. The ad lets go of the listener, so that the
 * view's later removal tells it of no second close.
 */
public final class FeedCloseClickListener implements View.OnClickListener {
    public final FeedVideoAd feedAd;
    public final View landingView;
    public final View rootView;

    public FeedCloseClickListener(FeedVideoAd feedAd, View landingView, View rootView) {
        this.feedAd = feedAd;
        this.landingView = landingView;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        if (landingView != null) {
            landingView.setVisibility(View.GONE);
        }
        rootView.setVisibility(View.GONE);
        AdInteractionListener listener = feedAd.getAdListener();
        feedAd.setInteractionListener(null);
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
