/*
 * Robolectric tests for feed and native ads, which load from a local AdServer that is started
 * before each test and closed after it. Ads are built from JSON configs that point at the server's
 * media URLs. TestSupport.recorder turns each listener callback into a string that starts with its
 * method name and adds it to calls, so tests can assert on the order of events. Video tests run
 * playback forward with RewardPageTest.playUntil, and image tests wait on the main thread with
 * awaitMain until an expected call shows up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.RewardPageTest.playUntil;
import static unnamed.TestSupport.awaitMain;
import static unnamed.TestSupport.recorder;

import adserver.AdServer;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.cyridor.yun.major.adunit.meteorcore.R;
import com.cyridor.yun.meteor.core.NativeAdImpl;
import com.cyridor.yun.meteor.core.view.FeedVideoAd;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedAdsTest {
    AdServer server;
    Activity activity;
    FrameLayout container;
    /**
     * Shared event log for every listener in a test; it starts empty because JUnit builds a new
     * instance for each test.
     */
    final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AdServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void stopServer() {
        // Stops the server started in setUp after each test, including tests that fail.
        server.close();
    }

    /**
     * Parses the JSON into a config (with false as the second argument), wraps it with the slot id
     * "slot-1" and attaches a recording interaction listener.
     */
    FeedVideoAd feedAd(String adJson) throws Exception {
        FeedVideoAd ad = new FeedVideoAd(new AdConfig(AdUtils.parseConfig(new JSONObject(adJson), false), "slot-1"));
        ad.setInteractionListener(recorder(AdInteractionListener.class, calls));
        return ad;
    }

    @Test
    public void videoFeedAdPlaysMutedShowsItsAppCardAndTakesClicksAndClose() throws Exception {
        FeedVideoAd ad = feedAd("{\"id\":\"ad-3\",\"description\":\"Clean up\",\"video\":{\"url\":\"" + server.baseUrl()
                + "/media/clip.wav\"},\"app\":{\"packageName\":\"com.example.game\",\"name\":\"Game\"}}");
        View view = ad.createView(activity, container);
        // A second createView call must return the same view rather than inflate a new one.
        assertSame(view, ad.createView(activity, container));
        container.addView(view);
        ViewGroup media = view.findViewById(R.id.feed_advance_container);
        assertSame(ad.videoView, media.getChildAt(0));
        // The video plays with volume 0 on a black background. The landing card stays GONE until
        // playback completes.
        assertEquals(0f, ad.videoView.player.getVolume(), 0);
        assertEquals(Color.BLACK, ((ColorDrawable) ad.videoView.getBackground()).getColor());
        assertEquals("Clean up", ((TextView) view.findViewById(R.id.feed_summary)).getText().toString());
        assertEquals("Game", ((TextView) view.findViewById(R.id.feed_app_name)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.feed_land).getVisibility());

        playUntil(() -> calls.contains("onVideoComplete"));
        // The order of the first two events is fixed: onAdShow, then onVideoStart.
        assertEquals(List.of("onAdShow", "onVideoStart"), calls.subList(0, 2));
        assertEquals(View.VISIBLE, view.findViewById(R.id.feed_land).getVisibility());
        assertEquals("Clean up", ((TextView) view.findViewById(R.id.app_summary)).getText().toString());
        // Once playback is complete, the landing card is shown with the ad's description, and
        // appCardTime is expected to be 2000.
        assertEquals(2000, ad.videoView.appCardTime);

        // A download click must report onAdClicked first, then an onAppEvent whose text starts
        // with "[1010", as the last two calls.
        view.findViewById(R.id.feed_app_download).performClick();
        assertTrue(calls.get(calls.size() - 1).startsWith("onAppEvent [1010"));
        assertEquals("onAdClicked", calls.get(calls.size() - 2));

        // Detaching the view must stop playback even right after it was resumed. Attaching it
        // again must not add a second video view to the media container.
        ad.videoView.resumePlayback();
        container.removeView(view);
        assertFalse(ad.videoView.player.getPlayWhenReady());
        container.addView(view);
        assertEquals(1, media.getChildCount());

        // The close button hides the whole ad view and reports onAdClosed as the last event.
        view.findViewById(R.id.feed_close).performClick();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals("onAdClosed", calls.get(calls.size() - 1));
    }

    @Test
    public void imageFeedAdLoadsItsImageInTheLayoutOfItsStyle() throws Exception {
        String image = "\"image\":{\"url\":\"" + server.baseUrl() + "/media/card.png\"}";
        // Expected layout tag for each layoutStyle 0 to 3: style 3 falls back to the same layout
        // as style 1.
        String[] layouts = {"meteor_feed_2", "meteor_feed_1", "meteor_feed_3", "meteor_feed_1"};
        for (int style = 0; style < 4; style++) {
            FeedVideoAd ad = feedAd("{\"id\":\"ad-4\",\"layoutStyle\":" + style + "," + image + "}");
            assertEquals(layouts[style], ad.createView(activity, container).getTag());
        }
        FeedVideoAd ad = feedAd("{\"id\":\"ad-4\",\"layoutStyle\":1," + image + "}");
        View view = ad.createView(activity, container);
        container.addView(view);
        // The image loads from the server in the background, so the test waits until onAdShow is
        // recorded before checking for a drawable.
        awaitMain(() -> calls.contains("onAdShow"));
        assertTrue(ad.imageView.getDrawable() != null);
        ad.imageView.performClick();
        assertEquals("onAdClicked", calls.get(calls.size() - 1));
        view.findViewById(R.id.feed_close).performClick();
        // Removing the view after an explicit close must not report a second onAdClosed.
        container.removeView(view);
        assertEquals(1, java.util.Collections.frequency(calls, "onAdClosed"));
        // Unclosed, an image ad is closed when its view goes.
        View other = feedAd("{\"id\":\"ad-5\"," + image + "}").createView(activity, container);
        container.addView(other);
        container.removeView(other);
        assertEquals(2, java.util.Collections.frequency(calls, "onAdClosed"));
    }

    @Test
    public void nativeAdMakesAVideoOrImageViewWhoseEventsReachTheAppsListener() throws Exception {
        // The listener attaches the recorder only in onAdLoaded, so interaction events are
        // recorded once the ad has loaded. Cache and failure events are logged by the listener
        // itself.
        AdEventListener app = new AdEventListener() {
            @Override
            public void onAdLoaded(AdResponse ad) {
                ad.setInteractionListener(recorder(InteractionAdListener.class, calls));
            }

            @Override
            public void onAdCached(AdResponse ad) {
                calls.add("onAdCached");
            }

            @Override
            public void onFail(int code, String message) {
                calls.add("onFail " + code);
            }
        };
        NativeAdImpl imageAd = new NativeAdImpl("native-1");
        imageAd.loadNativeAd(activity, AdCoreTest.request("feed"), app);
        awaitMain(() -> calls.contains("onAdCached"));
        // A "feed" request gives an image ad whose adView is the image view. onAdShow follows
        // onAdCached only once the view is attached.
        assertSame(imageAd.imageView, imageAd.adView);
        container.addView(imageAd.adView);
        assertEquals(List.of("onAdCached", "onAdShow"), calls);

        calls.clear();
        NativeAdImpl videoAd = new NativeAdImpl("native-2");
        // A "reward_video" request gives a muted video ad, and the full event sequence is checked
        // after playback completes.
        videoAd.loadNativeAd(activity, AdCoreTest.request("reward_video"), app);
        playUntil(() -> calls.contains("onVideoComplete"));
        assertEquals(List.of("onAdCached", "onAdShow", "onVideoStart", "onVideoComplete"), calls);
        assertSame(videoAd.videoView, videoAd.adView);
        assertEquals(0f, videoAd.videoView.player.getVolume(), 0);

        // An empty request type must fail with code 2101 before loadNativeAd returns, since the
        // assert follows without any wait.
        new NativeAdImpl("native-3").loadNativeAd(activity, AdCoreTest.request(""), app);
        assertEquals("onFail 2101", calls.get(calls.size() - 1));
    }
}
