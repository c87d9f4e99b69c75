package unnamed;

import android.view.View;

import com.cyridor.yun.meteor.core.view.FeedVideoAd;

/** Told by a feed ad's video when to show the app card in the ad's view. */
public final class FeedVideoCallback {
    public final FeedVideoAd feedAd;
    public final View rootView;

    public FeedVideoCallback(FeedVideoAd feedAd, View rootView) {
        this.feedAd = feedAd;
        this.rootView = rootView;
    }

    public void onAppCard(int time) {
        FeedVideoAd.bindAppCardFor(feedAd, rootView, time);
    }
}
