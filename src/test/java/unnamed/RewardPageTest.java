/*
 * Drives the reward-video page under Robolectric against a local `AdServer` that is started and
 * closed around each test. Pages are opened with the ad JSON as their single extra. `stillPage`
 * then swaps the page's `adSession` for a recorder that appends "name [args]" strings to
 * `session`. The page's dismiss reason tells how it ended: 1 after playing to the end, 2 on skip
 * or end card, 3 after a stall, 4 on a player error. `playUntil` interleaves main-looper time with
 * short real sleeps, because the player and the progress poll run on their own threads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.events;
import static unnamed.TestSupport.recorder;

import adserver.AdServer;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.cyridor.yun.major.adunit.meteorcore.R;
import com.cyridor.yun.meteor.page.BaseVideoFragment;
import com.cyridor.yun.meteor.page.RewardVideoActivity;
import com.cyridor.yun.meteor.page.VideoPlayerView;
import com.google.android.exoplayer2.PlaybackException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class RewardPageTest {
    AdServer server;
    /**
     * JUnit 4 makes a new instance for each test, so this list starts empty every time.
     */
    final List<String> session = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = AdServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Plays on: the main looper runs with the clock, while the player and the poll run on their threads. */
    static void playUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, each giving 100 ms of looper time and 15 ms of real time: about 20 s
        // of looper time and 3 s of real time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(15);
        }
        // The condition is checked once more, so running out of rounds fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    static BaseVideoFragment pageOf(ActivityController<RewardVideoActivity> controller) {
        // The page is the activity's first support fragment.
        return (BaseVideoFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    /** The page started with one extra under the hidden key "", as every extra of the loader's show lands. */
    ActivityController<RewardVideoActivity> openWith(String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class).putExtra("", extra);
        // `setup()` takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(RewardVideoActivity.class, intent).setup();
    }

    /** A page with an ad that has no video, and a recording session. */
    BaseVideoFragment stillPage(String adJson) {
        BaseVideoFragment page = pageOf(openWith(adJson));
        // Set after creation, so only later callbacks are recorded.
        page.adSession = recorder(AdInteractionListener.class, session);
        return page;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loaderShowsTheRewardPageWhichPlaysToItsEndCard() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> app = new ArrayList<>();
        // `app` receives the host-side listener calls, separate from the page's own session.
        RewardVideoLoader loader = AdCoreTest.loadedRewardAd(RuntimeEnvironment.getApplication(), new ArrayList<>());
        loader.listener = recorder(AdStateListener.class, app);
        loader.show(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Only `create()` runs here, so the session can be attached before the page starts.
        ActivityController<RewardVideoActivity> controller = Robolectric.buildActivity(RewardVideoActivity.class, intent).create();
        BaseVideoFragment page = pageOf(controller);
        assertEquals("Space Cleaner", page.adInfo.getAdInfo().getTitle());
        // Every extra lands under the hidden key "": the listener key is the ad's JSON and finds no listener.
        assertNull(page.adSession);
        page.adSession = AdCallbackRegistry.getInstance().getListener(loader.getTag());
        controller.start().resume().visible();
        assertEquals("Space Cleaner", page.cardTitleText.getText().toString());
        assertEquals("Get it", page.submitButton.getText().toString());
        assertEquals(View.GONE, page.skipText.getVisibility());

        // Waits for the end card, `onVideoComplete` and exactly four host calls.
        playUntil(() -> page.tipController != null && app.contains("onVideoComplete") && app.size() == 4);
        assertEquals(1, page.dismissReason);
        assertEquals(View.VISIBLE, page.tipController.contentView.getVisibility());
        assertEquals(View.GONE, page.rewardCard.getVisibility());
        assertEquals(View.VISIBLE, page.closeButton.getVisibility());
        assertTrue(page.compactLayout.get());
        assertEquals(100, page.progressBar.getProgress());
        assertEquals(List.of("onAdShow", "onVideoStart"), app.subList(0, 2));
        assertTrue(app.contains("onVideoComplete"));
        // The reward result is delivered as true with a Bundle.
        assertTrue(app.stream().anyMatch(call -> call.startsWith("onResult [true, Bundle")));
        assertEquals(4, app.size());
        // The NATIVE graphics mode lets the window actually draw; the image goes to
        // target/reward-page.png.
        TestSupport.snapshot(controller.get(), "reward-page");

        page.closeButton.performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // The close callback is invoked by hand after destroy; afterwards the registry no longer
        // holds a listener for the loader's tag.
        page.adSession.onAdClosed();
        assertEquals(List.of("onAdClosed"), app.subList(4, app.size()));
        assertNull(AdCallbackRegistry.getInstance().getListener(loader.getTag()));
    }

    @Test
    public void aBadAdFailsWith2002AndFinishes() {
        // The recorder is registered under the extra's own text, so the page finds it. Text that
        // is not ad JSON fails with code 2002 and finishes the activity.
        AdCallbackRegistry.getInstance().callbacks.put("not an ad", recorder(AdInteractionListener.class, session));
        ActivityController<RewardVideoActivity> controller = openWith("not an ad");
        assertEquals(List.of("onAdFailed [2002, ]"), session);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void skipComesAfter30sAndTheRewardAt27sOr90Percent() {
        BaseVideoFragment page = stillPage("{\"id\":\"ad-1\",\"title\":\"Still\"}");
        // 29,999 ms played is too early to skip, and a 29,999 ms video does not qualify even at
        // 30,000 ms played.
        assertFalse(page.isDurationQualified(29_999, 60_000));
        assertFalse(page.isDurationQualified(30_000, 29_999));
        assertTrue(page.isDurationQualified(30_000, 60_000));
        // The reward comes at 27,000 ms whatever the length, or past 90 %: 9,100 of 10,000 passes
        // but 9,000 does not. A zero duration never qualifies.
        assertTrue(page.isWatchedEnough(27_000, 60_000));
        assertFalse(page.isWatchedEnough(26_999, 60_000));
        assertTrue(page.isWatchedEnough(9_100, 10_000));
        assertFalse(page.isWatchedEnough(9_000, 10_000));
        assertFalse(page.isWatchedEnough(0, 0));

        // The countdown shows the skip text once 30,000 ms is reached.
        page.updateCountdown(29_000, 60_000);
        assertEquals(View.GONE, page.skipText.getVisibility());
        page.updateCountdown(30_000, 60_000);
        assertEquals(View.VISIBLE, page.skipText.getVisibility());
        // Skipping records `onAdSkip`, sets reason 2 and shows the end card.
        page.skipText.performClick();
        assertEquals(2, page.dismissReason);
        assertEquals("onAdSkip", session.get(session.size() - 1));
        assertEquals(View.VISIBLE, page.tipController.contentView.getVisibility());
    }

    @Test
    public void voiceButtonTogglesTheSoundAndItsIcon() throws Exception {
        BaseVideoFragment page = pageOf(openWith(AdCoreTest.loadedRewardAd(RuntimeEnvironment.getApplication(),
                new ArrayList<>()).response.rawJson.toString()));
        assertEquals(0f, page.videoFragment.player.getVolume(), 0);
        page.voiceButton.performClick();
        assertEquals(R.mipmap.meteor_voice, shadowOf(page.voiceButton.getDrawable()).getCreatedFromResId());
        assertEquals(0.8f, page.videoFragment.player.getVolume(), 0);
        page.voiceButton.performClick();
        assertEquals(R.mipmap.meteor_voice_mute, shadowOf(page.voiceButton.getDrawable()).getCreatedFromResId());
        assertEquals(0f, page.videoFragment.player.getVolume(), 0);
    }

    @Test
    public void stallWatchCountsStepsAndGivesUpPastTheLimit() {
        BaseVideoFragment page = stillPage("{\"id\":\"ad-1\",\"title\":\"Still\"}");
        // Each pair is a clock time and a played position, and the clock advances 1 s per sample.
        // Only the first pair is flagged as the start. Position stops at 2000 for the last two
        // samples, so the step count reaches 2 while the watched time stays at 2000.
        long[][] samples = {{0, 0}, {1000, 1000}, {2000, 2000}, {3000, 2000}, {4000, 2000}};
        for (long[] sample : samples) {
            page.recordProgressSample(sample[0] == 0, sample[1]);
            ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        }
        assertEquals(2, page.progressStep);
        assertEquals(2000, page.watchedMillis);
        assertNull(page.tipController);
        // A third stalled sample brings the step count to 3, which ends the video with reason 3
        // and shows the end card.
        page.recordProgressSample(false, 2000);
        assertEquals(3, page.progressStep);
        assertEquals(3, page.dismissReason);
        assertEquals(View.VISIBLE, page.tipController.contentView.getVisibility());
    }

    @Test
    public void endCardShowsOnceAndItsClickIsReported() {
        BaseVideoFragment page = stillPage("{\"id\":\"ad-7\",\"title\":\"Still\",\"app\":{\"packageName\":\"com.example.game\"}}");
        // The first call shows the end card and reports one app event. The later call with 3
        // changes nothing: the reason stays 2 and no new call is recorded.
        page.showRewardCard(2);
        View endCard = page.tipController.contentView;
        assertEquals("onAppEvent", session.get(0).substring(0, 10));
        page.showRewardCard(3);
        assertEquals(2, page.dismissReason);
        assertEquals(1, session.size());

        // A download click reports `onAdClicked`, then an app event with code 1010, and logs an
        // "ad_click" analytics event carrying the ad id.
        endCard.findViewById(R.id.app_download).performClick();
        assertEquals("onAdClicked", session.get(1));
        assertTrue(session.get(2).startsWith("onAppEvent [1010"));
        String click = events().get(events().size() - 1);
        assertTrue(click.startsWith("ad_click") && click.contains("ad-7"));
    }

    @Test
    public void levelsCompleteOneAtATimeAndTheLastEarnsTheReward() {
        // Levels at 500, 1000 and 1500 ms become timeline events; after idling, the first one is
        // current.
        BaseVideoFragment page = stillPage("{\"id\":\"ad-9\",\"title\":\"Levels\",\"levels\":[500,1000,1500]}");
        ProgressTimeline timeline = page.videoController;
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(timeline.events.get(0), timeline.currentEvent);

        // 600 ms passes only the 500 ms level, so progress is 1, the second level becomes current
        // and no reward is reported.
        timeline.update(600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, timeline.getProgress());
        assertSame(timeline.events.get(1), timeline.currentEvent);
        assertTrue(session.isEmpty());

        // 2000 ms passes both remaining levels; completing the last one reports the reward and
        // sets `rewardReady`.
        timeline.update(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, timeline.getProgress());
        assertTrue(session.get(0).startsWith("onResult [true"));
        assertTrue(page.rewardReady.get());
    }

    @Test
    public void playerErrorBeforeReadyFailsTheLoadAndShowsTheEndCard() {
        BaseVideoFragment page = pageOf(openWith("{\"id\":\"ad-1\",\"video\":{\"url\":\"http://127.0.0.1:1/none\"}}"));
        page.adSession = recorder(AdInteractionListener.class, session);
        // Marks play as requested before the player is ready, then calls the error handler
        // directly.
        page.videoFragment.playRequested = true;
        new VideoPlayerListener(page.videoFragment).onPlayerError(
                new PlaybackException("no clip", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        // The error reports `onAdFailed` then `onVideoError`, both with 2004. It sets reason 4,
        // moves the close button 120 px down and stops play-when-ready.
        assertEquals(List.of("onAdFailed [2004, ]", "onVideoError [2004, ]"), session.subList(0, 2));
        assertEquals(4, page.dismissReason);
        assertEquals(120, ((ConstraintLayout.LayoutParams) page.closeButton.getLayoutParams()).topMargin);
        assertFalse(page.videoFragment.player.getPlayWhenReady());
    }

    @Test
    public void videoViewPlaysAndReportsItsProgress() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayerView view = new VideoPlayerView(activity);
        activity.setContentView(view);
        List<String> calls = new ArrayList<>();
        String url = server.baseUrl() + "/media/clip.wav";
        // The progress listener records calls the same way as the page session.
        view.playVideo(url, recorder(PlaybackProgressListener.class, calls));
        playUntil(() -> calls.contains("onComplete") && view.ended);
        assertEquals("onPrepared", calls.get(0));
        assertTrue(view.prepared);
        String last = calls.get(calls.indexOf("onComplete") + 1);
        // After `onComplete`, one more progress call arrives with false and both position and
        // duration at 2000 ms.
        assertTrue(last.startsWith("onProgress [false, ") && last.endsWith(", 2000, 2000]"));
        assertEquals(2000, view.getVideoDuration());
        view.resumePlayback();
        // Resuming after the end still reports close to the full 2000 ms as played.
        assertTrue(view.getVideoPlayedDuration() > 1900);
        view.setVolume(0.5f);
        assertEquals(0.5f, view.player.getVolume(), 0);
    }
}
