/*
 * Loads and shows each kind of ad source against a local AdServer: a feed ad placed in a
 * container, a reward video source that opens its page, and an interaction ad wrapper. The page's
 * callbacks are driven by hand through the loaded response's AdInteractionListener. The checks
 * then read the app listener's calls from the shared app list, and the tracked events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AdCoreTest.source;
import static unnamed.TestSupport.awaitMain;
import static unnamed.TestSupport.events;
import static unnamed.TestSupport.recorder;

import adserver.AdServer;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import com.cyridor.yun.major.adcore.global.AdSourceType;
import com.cyridor.yun.major.adunit.meteorcore.R;
import com.cyridor.yun.meteor.page.RewardVideoActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSourcesTest {
    AdServer server;
    Activity activity;
    final List<String> app = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AdServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Gives the class name of the next page started and removes it from the started list, so each
     * start is read once.
     */
    String startedPage() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void feedAdLoadsAndShowsInItsContainer() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        FeedAd feed = new FeedAd(activity, new AdHolder(), source("feed", 9), recorder(AdListener.class, app),
                new AdStatsReporter(container), "meteor");
        // Showing before any load fails at once with onAdShowFailed.
        feed.showAd(activity);
        assertEquals(List.of("onAdShowFailed"), app);
        feed.loadAd();
        awaitMain(() -> app.size() == 2);
        assertEquals("onAdLoaded", app.get(1));
        assertEquals(AdSourceType.FEED, feed.getAdSourceType());

        feed.showAd(activity);
        // The shown ad becomes the container's first child. onAdShowed arrives later, hence the
        // wait.
        View view = container.getChildAt(0);
        awaitMain(() -> app.contains("onAdShowed"));
        // The ad's price is the source's eCPM, 9.
        assertEquals(9, feed.ad.price, 0);
        // The close button reports beforeAdClosed and then onAdClosed, in that order.
        view.findViewById(R.id.feed_close).performClick();
        assertEquals(List.of("beforeAdClosed", "onAdClosed"), app.subList(app.size() - 2, app.size()));
        assertEquals(server.baseUrl() + "/media/card.png", AdUtils.getImageUrl(feed.ad.getAdRequest()));

        List<String> failed = new ArrayList<>();
        FeedAd nowhere = new FeedAd(activity, new AdHolder(), source("nowhere", 1), recorder(AdListener.class, failed),
                new AdStatsReporter(null), "meteor");
        // The nowhere unit gets no ad, so the load fails with an event holding 2101, and a later
        // show reports onAdShowFailed.
        nowhere.loadAd();
        awaitMain(() -> nowhere.loadFailed);
        assertTrue(events().get(events().size() - 1).contains("2101"));
        nowhere.showAd(activity);
        assertEquals(List.of("onAdShowFailed"), failed);
    }

    @Test
    public void rewardVideoSourceShowsItsPageAndRewardsOncePerShow() {
        RewardVideoSource reward = AdCoreTest.rewardSource(activity, "reward_video", 12, app);
        // Before a load, showing starts no page.
        reward.showAd(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        reward.loadAd();
        awaitMain(() -> app.contains("onAdLoaded"));
        AdResponse loaded = (AdResponse) reward.currentAd;

        reward.showAd(activity);
        assertEquals(RewardVideoActivity.class.getName(), startedPage());
        assertEquals(12, loaded.loader.data.price, 0);
        // This is the loaded response's page callback. Two results during one show reward only
        // once.
        AdInteractionListener page = loaded.loader.callback;
        page.onAdShow();
        page.onResult(true, new Bundle());
        page.onResult(true, new Bundle());
        page.onAdClosed();
        assertEquals(List.of("onAdLoaded", "onAdShowed", "onRewardFinish", "beforeAdClosed", "onAdClosed"), app);

        // With the loading flag cleared, the same ad is shown again, and its next result rewards
        // again.
        loaded.loader.isLoading.set(false);
        reward.showAd(activity);
        page.onResult(true, new Bundle());
        assertEquals("onRewardFinish", app.get(app.size() - 1));
        // A page failure reaches the app as onAdShowFailed, and the tracked event holds "show:
        // 2004".
        page.onAdFailed(2004, "no clip");
        assertEquals("onAdShowFailed", app.get(app.size() - 1));
        assertTrue(events().get(events().size() - 1).contains("show: 2004"));
    }

    @Test
    public void interactionAdShowsItsPageAndGivesErrorDetailsToListenersThatWantThem() {
        // The listener is an ErrorAwareAdListener, so the failure further down reaches it as
        // onAdShowError carrying an ErrorInfo.
        InteractionAdWrapper interstitial = new InteractionAdWrapper(activity, new AdHolder(), source("reward_video", 5),
                recorder(ErrorAwareAdListener.class, app), new AdStatsReporter(null), "meteor");
        assertTrue(interstitial.isCacheable());
        interstitial.loadAd();
        awaitMain(() -> app.contains("onAdLoaded"));
        interstitial.showAd(activity);
        assertEquals(RewardVideoActivity.class.getName(), startedPage());
        AdInteractionListener page = ((AdResponse) interstitial.adController).loader.callback;
        page.onAdShow();
        // A finished video reaches the app as onVideoFinish.
        page.onVideoComplete();
        page.onAdFailed(2004, "no clip");
        assertEquals("onAdShowed", app.get(1));
        assertEquals("onVideoFinish", app.get(2));
        assertTrue(app.get(3).startsWith("onAdShowError [unnamed.ErrorInfo"));

        List<String> failed = new ArrayList<>();
        InteractionAdWrapper nowhere = new InteractionAdWrapper(activity, new AdHolder(), source("nowhere", 5),
                recorder(AdListener.class, failed), new AdStatsReporter(null), "meteor");
        nowhere.loadAd();
        awaitMain(() -> nowhere.loadFailed);
        // After a failed load, showing this wrapper calls its listener with nothing at all, unlike
        // the feed ad.
        nowhere.showAd(activity);
        assertTrue(failed.isEmpty());
    }
}
