/*
 * Exercises the ad core under Robolectric, against a local AdServer started fresh for each test.
 * It covers loading and showing a reward video through RewardVideoLoader, the show and click
 * reports of RewardVideoSource, the config cache, item building and eCPM sorting, the ad handler,
 * the app-info request, the load error listener and the event builder. Checks read two things:
 * listener calls, kept in recorder lists as strings that start with the method name and carry the
 * arguments when there are any, and the events tracked in TestSupport.events(). Asynchronous steps
 * are awaited with awaitMain, so a check runs only after its callback, report or event has
 * arrived.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.awaitMain;
import static unnamed.TestSupport.events;
import static unnamed.TestSupport.recorder;

import adserver.AdServer;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.meteor.page.RewardVideoActivity;
import com.telravik.tool.network.volley.CommonServerError;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdCoreTest {
    Application app;
    /**
     * Each test gets its own server, started before it and closed after it, so the requests the
     * server records belong to that test alone.
     */
    AdServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AdServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Only the position id varies between requests. "reward_video" is served an ad,
     * "unknown_position" gets no data, and an empty or null request is refused.
     */
    static AdRequestConfig2 request(String posId) {
        return new AdRequestConfig2("req-1", posId, 1, false, null, "app-1", null, "com.lorvaria.cleaner", null);
    }

    /**
     * The eCPM set here is what the tests sort by and what the reports send. A show of a source at
     * 10 is reported with price 1000, and a click at 4.5 is reported with 450, a hundredfold.
     */
    static PositionConfigBean.PositionConfigItem source(String adUnitId, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.sourceType = "meteor";
        item.adUnitId = adUnitId;
        item.placementId = "placement-1";
        item.ecpmPrice = ecpm;
        return item;
    }

    /** Loads the reward ad of the inventory from the stand-in server. */
    static RewardVideoLoader loadedRewardAd(Context context, List<String> calls) {
        // A complete load is marked by two callbacks, onAdLoaded and then onAdCached, so the wait
        // ends only once the ad is cached.
        RewardVideoLoader loader = new RewardVideoLoader();
        loader.load(context, request("reward_video"), recorder(AdLoadCallback.class, calls));
        awaitMain(() -> calls.size() == 2);
        return loader;
    }

    /**
     * The app-side listener records into appCalls, and the stats reporter gets no container view.
     */
    static RewardVideoSource rewardSource(Context context, String adUnitId, double ecpm, List<String> appCalls) {
        return new RewardVideoSource(context, new AdHolder(), source(adUnitId, ecpm), recorder(AdListener.class, appCalls),
                new AdStatsReporter(null), "meteor");
    }

    @Test
    public void loaderLoadsAnAdFromTheServerOrFailsWith2101() {
        List<String> calls = new ArrayList<>();
        RewardVideoLoader loader = loadedRewardAd(app, calls);
        assertTrue(calls.get(0).startsWith("onAdLoaded"));
        assertTrue(calls.get(1).startsWith("onAdCached"));
        // The server's ad comes back whole: the same id in both the response and the parsed data,
        // along with its bid price and the package name in its app detail.
        assertEquals("ad-1001", loader.response.getAdInfo().getId());
        assertEquals("ad-1001", loader.data.getAdId());
        assertEquals(18.5, loader.data.getBidInfo().bidPrice, 0);
        assertEquals("com.example.spacecleaner", loader.data.getBidInfo().getAppDetail().getPackageName());
        // The position id reaches the server in the body of the /ad/load request.
        assertEquals("reward_video", server.receivedAt("/ad/load").get(0).optString("posId"));

        List<String> noData = new ArrayList<>();
        // A position with no ad still gets an answer, but the loader reports it as onFail with
        // code 2101 and an empty message.
        new RewardVideoLoader().load(app, request("unknown_position"), recorder(AdLoadCallback.class, noData));
        awaitMain(() -> !noData.isEmpty());
        assertEquals("onFail [2101, ]", noData.get(0));

        List<String> noPosition = new ArrayList<>();
        // These two calls fail with no wait, so an empty position id or a missing request is
        // refused at once, and both give the same 2101.
        new RewardVideoLoader().load(app, request(""), recorder(AdLoadCallback.class, noPosition));
        new RewardVideoLoader().load(app, null, recorder(AdLoadCallback.class, noPosition));
        assertEquals(List.of("onFail [2101, ]", "onFail [2101, ]"), noPosition);
    }

    @Test
    public void showStartsTheAdPageOnceAndRefusesWithoutAdNetworkOrActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> failures = new ArrayList<>();
        RewardVideoLoader unloaded = new RewardVideoLoader();
        unloaded.listener = recorder(VideoAdListener.class, failures);
        // An unloaded loader refuses with 2001 whether it is given an activity or null.
        unloaded.show(activity);
        unloaded.show(null);

        RewardVideoLoader loader = loadedRewardAd(app, new ArrayList<>());
        loader.listener = recorder(VideoAdListener.class, failures);
        // With a null active network the loaded ad is refused with 2000 instead of being shown.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        loader.show(activity);
        assertEquals(List.of("onAdFailed [2001, ]", "onAdFailed [2001, ]", "onAdFailed [2000, ]"), failures);

        // Restoring a connected Wi-Fi network lets the same loaded ad show.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        android.net.NetworkInfo.State.CONNECTED));
        loader.show(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), started.getComponent().getClassName());
        // The callback the page answers is registered under the loader's tag.
        assertSame(loader.callback, AdCallbackRegistry.getInstance().getListener(loader.getTag()));
        // An ad shows once, so showing the same loader again is refused with 2003.
        loader.show(activity);
        assertEquals("onAdFailed [2003, ]", failures.get(3));
    }

    @Test
    public void volleyAdReportsShowAndClickOnlyOnceReady() {
        RewardVideoSource ad = rewardSource(app, "unit-7", 10, new ArrayList<>());
        ad.loader = new AdLoader(source("unit-7", 10), ad);
        // Before ready is set, the show and click reports are dropped. The server receives
        // neither, as the count of one further down proves.
        ad.reportShow();
        ad.reportClick();
        assertFalse(ad.ready);
        // The request's header name is hidden (""): the server refuses it, and the failure is reported.
        int before = events().size();
        ad.requestAd();
        // The count taken before the request keeps the wait and the check on the events this
        // request adds.
        awaitMain(() -> events().size() > before);
        assertTrue(events().get(before).startsWith("ad_error"));
        assertFalse(ad.ready);

        ad.ready = true;
        // Once the ad is ready, the show report carries the source's eCPM of 10 as price 1000
        // along with the ad's own request id, and the stats keep the eCPM as 10.
        ad.reportShow();
        awaitMain(() -> server.receivedAt("/ad/report").size() == 1);
        JSONObject show = server.receivedAt("/ad/report").get(0);
        assertEquals(1000, show.optInt("price"));
        assertEquals(ad.requestId, show.optString("requestId"));
        assertEquals(10, ad.adStatistic.ecpm, 0);
        // A click is priced from the clicked loader's config, not the shown one's, so 4.5 gives
        // 450.
        ad.clickedLoader = new AdLoader(source("unit-7", 4.5), ad);
        ad.reportClick();
        awaitMain(() -> server.receivedAt("/ad/report").size() == 2);
        assertEquals(450, server.receivedAt("/ad/report").get(1).optInt("price"));

        // The loaded ad's extra info is under hidden keys (""): the report value is the last one put there.
        ad.currentAd = new AdResponse(loadedRewardAd(app, new ArrayList<>()));
        ad.parseResponse();
        assertEquals("r-1001", ad.adStatistic.title);
        assertEquals("r-1001", ad.adStatistic.landingUrl);

        // Offline, a valid source still tracks an error event, and its message is empty. A source
        // with no ad unit id is refused as an invalid ad source. The two events are checked in the
        // order they were made.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int offline = events().size();
        rewardSource(app, "unit-7", 10, new ArrayList<>()).requestAd();
        rewardSource(app, "", 1, new ArrayList<>()).requestAd();
        assertTrue(events().get(offline).contains("\"message\":\"\""));
        assertTrue(events().get(offline + 1).contains("invalid ad source"));
    }

    public static class ShowCountSubscriber {
        final List<PositionShowCountEvent> received = new ArrayList<>();

        @Subscribe
        public void onShowCount(PositionShowCountEvent event) {
            received.add(event);
        }
    }

    @Test
    public void configCacheKeepsPositionsCountersAndSettings() throws Exception {
        PositionConfigBean position = new PositionConfigBean();
        position.adConfig = new ArrayList<>(List.of(source("unit-1", 3)));
        // The position is written into the position cache as JSON, so reading pos-1 comes from
        // storage. The result is marked as from cache and takes its position id from the key.
        AdUtils.getMmkv(AdConfigCache.POSITION_CACHE_NAME).encode("pos-1", JSON.toJSONString(position));
        PositionConfigBean fromDisk = AdConfigCache.getPositionConfig("pos-1");
        assertTrue(fromDisk.configFromCache);
        assertEquals("pos-1", fromDisk.adPosId);
        assertEquals(3, fromDisk.getAdConfig().get(0).getEcpmPrice(), 0);
        // A position cached in code comes back as the very same object, and an id that was never
        // stored gives null.
        AdConfigCache.cachePositionConfig("pos-2", position);
        assertSame(position, AdConfigCache.getPositionConfig("pos-2"));
        assertNull(AdConfigCache.getPositionConfig("pos-3"));

        // With nothing saved, the source counts start empty and the creation time is already set.
        AdConfigCache.SourceShowCountData fresh = AdConfigCache.loadSourceCountData();
        assertTrue(fresh.creationTime > 0);
        assertTrue(fresh.todaySourceShowCounts.isEmpty());
        AdConfigCache.TypeShowCountData counts = new AdConfigCache.TypeShowCountData();
        counts.totalTypeShowCounts = new ConcurrentHashMap<>(Map.of(1, 3));
        AdConfigCache.saveTypeCounts(counts);
        assertEquals(Integer.valueOf(3), AdConfigCache.loadTypeCounts().totalTypeShowCounts.get(1));

        // For malformed settings JSON, loadSettingsBean gives null and tracks an ad_error event,
        // and loadSettingsQuietly also gives null.
        AdUtils.getMmkv(AdConfigCache.STORE_NAME).encode(AdConfigCache.SETTINGS_KEY, "{");
        assertNull(AdConfigCache.loadSettingsBean());
        assertTrue(events().get(events().size() - 1).startsWith("ad_error"));
        assertNull(AdConfigCache.loadSettingsQuietly());

        HighEcpmPositionConfigBean high = new HighEcpmPositionConfigBean();
        high.adPosId = "pos-high";
        AdConfigCache.saveHighEcpmConfig(high);
        assertEquals("pos-high", AdConfigCache.loadHighEcpmConfig().adPosId);

        // Ad source configs come back keyed by their platform name in upper case.
        AdUtils.getMmkv(AdConfigCache.STORE_NAME).encode(AdConfigCache.AD_SOURCE_KEY, "[{\"platform\":\"meteor\"}]");
        assertEquals("meteor", AdConfigCache.loadAdSourceConfigs().get("METEOR").platform);

        AdConfigCache.saveStringMap(Map.of("k", "v"));
        assertEquals("{\"k\":\"v\"}", AdUtils.getMmkv(AdConfigCache.STORE_NAME).decodeString(AdConfigCache.KEY_MAP));

        // The subscriber is registered only around dispatchShowCount, and the posted event wraps
        // the very data object passed in.
        ShowCountSubscriber subscriber = new ShowCountSubscriber();
        EventBus.getDefault().register(subscriber);
        AdConfigCache.PositionShowCountData showCounts = new AdConfigCache.PositionShowCountData();
        AdConfigCache.dispatchShowCount(showCounts);
        EventBus.getDefault().unregister(subscriber);
        assertSame(showCounts, subscriber.received.get(0).data);

        // The group config is read from SettingsRepository's store, so writing it there is what
        // makes hasCachedConfig true.
        assertFalse(AdConfigCache.hasCachedConfig());
        AdUtils.getMmkv(SettingsRepository.MMKV_ID).encode(SettingsRepository.CONFIG_KEY,
                "{\"entries\":[{\"id\":\"e1\",\"items\":[1]}],\"extraEntries\":[{\"id\":\"e1\"},{\"id\":\"e2\"}]}");
        assertTrue(AdConfigCache.hasCachedConfig());
        AdGroupConfig.Entry update = new AdGroupConfig.Entry();
        update.id = "e1";
        update.items = List.of(7, 8);
        // updateEntry replaces the items of the e1 entry in both lists. The change shows up later,
        // hence the wait, and e2, which has another id, keeps null items.
        AdConfigCache.updateEntry(update);
        awaitMain(() -> List.of(7, 8).equals(AdConfigCache.getGroupConfig().getEntries().get(0).getItems())
                && List.of(7, 8).equals(AdConfigCache.getGroupConfig().getExtraEntries().get(0).getItems()));
        assertNull(AdConfigCache.getGroupConfig().getExtraEntries().get(1).getItems());
    }

    @Test
    public void itemBuilderMakesOneItemPerSourceAndSortsByEcpm() {
        PositionConfigBean position = new PositionConfigBean();
        // The sources are a at 5, b at 9 and c at 5. Each gets one item, and the tie shows how
        // equal eCPMs compare.
        position.adConfig = new ArrayList<>(List.of(source("a", 5), source("b", 9), source("c", 5)));
        AdItemBuilder builder = new AdItemBuilder(null, position, new AdRequestContext(), true);
        List<AdItem> items = builder.buildAdItems();
        assertEquals(3, items.size());
        AdItem first = items.get(0);
        // attachLoader copies the item's loader tag onto the loader and keeps the loader on the
        // item.
        first.loaderTag = "tag-a";
        AdLoader loader = new AdLoader(first.configItem, null);
        builder.attachLoader(first, loader);
        assertEquals("tag-a", loader.tag);
        assertSame(loader, first.adLoader);

        AdItemBuilder.EcpmComparator byEcpm = new AdItemBuilder.EcpmComparator();
        // Sorting puts the highest eCPM first, b at 9. The two 5s compare as equal, so List.sort,
        // being stable, leaves them in their original order.
        items.sort(byEcpm);
        assertEquals("b", items.get(0).configItem.adUnitId);
        assertEquals(0, byEcpm.compare(items.get(1), items.get(2)));
        // A position with no sources gives an empty list, even with a null request context.
        assertTrue(new AdItemBuilder(null, new PositionConfigBean(), null, false).buildAdItems().isEmpty());
    }

    @Test
    public void adHandlerShowsItsLoaderOnTheMainThreadUntilDestroyed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardVideoSource ad = rewardSource(app, "unit-7", 10, new ArrayList<>());
        ad.currentAd = new AdResponse(loadedRewardAd(app, new ArrayList<>()));
        // Building the handler registers it as the current one in AdHandlerHolder.
        XYAdHandler handler = new XYAdHandler("pos-1", new AdLoader(source("unit-7", 10), ad));
        assertSame(handler, AdHandlerHolder.getAdHandler());
        // show posts its work to the main thread, so no page starts until the looper is idled, and
        // the show is then tracked as ad_show_request.
        handler.show(activity, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RewardVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(events().get(events().size() - 1).startsWith("ad_show_request"));

        // After destroy, a later show starts no page, even once the looper has run.
        handler.destroy();
        handler.show(activity, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void appInfoRequestSendsItsHeaderAndTurnsAFailedReplyIntoAServerError() throws Exception {
        List<Object> replies = new ArrayList<>();
        List<VolleyError> errors = new ArrayList<>();
        AppInfoRequest request = new AppInfoRequest(1, server.baseUrl(), new JSONObject(),
                new HashMap<>(Map.of("scene", "home")), null, replies::add, errors::add);
        // The request's retry policy starts at a timeout of 10000 ms.
        assertEquals(10000, request.getRetryPolicy().getCurrentTimeout());
        // The extra params travel as a single header whose value is the params map as a JSON
        // object.
        Map<String, String> headers = request.getHeaders();
        assertEquals(1, headers.size());
        assertEquals("home", new JSONObject(headers.get("")).getString("scene"));

        // A reply with true in the checked entry goes to the response listener unchanged.
        JSONObject ok = new JSONObject().put("", true);
        request.deliverResponse(ok);
        assertEquals(List.of(ok), replies);
        // A reply with 503 in that entry goes to the error listener as a CommonServerError, whose
        // code, error code and toast text all carry 503.
        request.deliverResponse(new JSONObject().put("", 503));
        CommonServerError error = (CommonServerError) errors.get(0);
        assertEquals(503, error.getCode());
        assertEquals(503, error.getErrorCode());
        assertEquals("503", error.getToastMsg());
    }

    @Test
    public void loadErrorStopsTheLoadingIndicatorAndTellsTheObserver() {
        // Loading is set first so the change is visible: any Volley error clears the shared
        // loading flag and passes false to the observer.
        ProgressController.setLoading(true);
        List<Object> observed = new ArrayList<>();
        Response.ErrorListener listener = new LoadErrorListener(observed::add);
        listener.onErrorResponse(new VolleyError());
        assertEquals(Boolean.FALSE, ProgressController.loading.getValue());
        assertEquals(List.of(false), observed);
    }

    @Test
    public void eventBuilderSendsNamedEventsWithAppInfo() {
        int before = events().size();
        // An event with an empty name is dropped, so the event count stays the same.
        AdTracker.newEvent("").putInt("files", 3).trackEvent();
        assertEquals(before, events().size());
        // Params are sent as a JSON object in the order they were put: files 3, then size 1.5.
        AdTracker.newEvent("clean_done").putInt("files", 3).putDouble("size", 1.5).trackEvent();
        assertEquals("clean_done {\"files\":3,\"size\":1.5}", events().get(before));
        // sendWithAppInfo adds the SDK version code to the event's params.
        AdTracker.newEvent("ad_show").sendWithAppInfo();
        assertEquals("ad_show {\"\":" + ModuleSceneAdService.SDK_VERSION_CODE + "}", events().get(before + 1));
    }
}
