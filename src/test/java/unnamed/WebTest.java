/*
 * Drives the web page activity against a local AdServer started per test, checking that it loads
 * the given URL, hides its progress bar once onPageFinished is called, and answers the page's
 * bridge calls for pay and native views. A bridge call goes through the WebView's call method with
 * a JSON argument naming a callback, and its answer is read back as the last JavaScript the shadow
 * WebView evaluated. Smaller tests cover the reflection invoker's -1 results, the ID provider
 * binding to a service registered with Robolectric, and the level gate. Each server is closed by
 * try-with-resources, which also clears the ad.server.url property it set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.awaitMain;
import static unnamed.TestSupport.events;

import adserver.AdServer;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import com.cyridor.yun.encode.AESUtils;
import com.cyridor.yun.major.adcore.web.XYWebActivity;
import java.util.concurrent.CompletableFuture;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import wechat.WeChatPayService;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void webPageLoadsTheServersPageAndHidesItsProgressOnceLoaded() throws Exception {
        // start binds a loopback HTTP server on a free port and points the app at it; landing.html
        // is served from its web folder.
        try (AdServer server = AdServer.start()) {
            String url = server.baseUrl() + "/web/landing.html";
            XYWebActivity page = Robolectric.buildActivity(XYWebActivity.class,
                    XYWebActivity.newIntent(RuntimeEnvironment.getApplication(), url, null)).setup().get();
            // Idling lets work the activity queued during setup run before its fields are checked.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowWebView web = shadowOf(page.webView);
            assertTrue(page.initialized);
            assertEquals(url, web.getLastLoadedUrl());
            assertTrue(page.webView.getSettings().getJavaScriptEnabled());
            assertEquals(View.VISIBLE, page.webView.getVisibility());
            // Until the page finishes, both the WebView and the progress bar are visible.
            assertEquals(View.VISIBLE, page.progressBar.getVisibility());

            // Robolectric's WebView does not load pages, so the test calls the client's
            // onPageFinished itself to move the activity into its loaded state.
            web.getWebViewClient().onPageFinished(page.webView, url);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, page.progressBar.getVisibility());
            // The WebView never fetched the page, so a direct connection checks that the server
            // does serve it with 200.
            java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            assertEquals(200, served.getResponseCode());
        }
    }

    /** A page's {@code dsBridge.call("ad.METHOD", data, cb)}: what the page's callback is then given, as JS. */
    static String call(XYWebActivity page, String method, Object data) throws Exception {
        // _dscbstub names the callback the bridge answers through; with cb the answer comes back
        // as a cb(...) call, the form answer builds.
        page.webView.call("ad." + method, new JSONObject().put("data", data).put("_dscbstub", "cb").toString());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page.webView).getLastEvaluatedJavascript();
    }

    static String answer(String value) {
        // JSONObject.quote makes the reply a JS string literal, so answer("{}") gives cb("{}")
        // with the inner quotes kept.
        return "cb(" + JSONObject.quote(value) + ")";
    }

    @Test
    public void pagesJsCallsPayAndAddTheNativeAdsViews() throws Exception {
        try (AdServer server = AdServer.start()) {
            XYWebActivity page = Robolectric.buildActivity(XYWebActivity.class, XYWebActivity.newIntent(
                    RuntimeEnvironment.getApplication(), server.baseUrl() + "/web/landing.html", "feed")).setup().get();
            // Waits until the page's ad has been fetched from the server before any bridge call is
            // made.
            awaitMain(() -> page.jsApi.getAd().adData != null);
            // Before the key property is set, pay gives the same answer as for pay info that fails
            // to decrypt below.
            assertEquals(answer("{\"\":\"\"}"), call(page, "pay", new JSONObject().put("", "no key set")));
            // The property supplies the cipher key; the finally clears it so later tests start
            // without one.
            System.setProperty(AESUtils.KEY_PROPERTY, "0123456789abcdef");
            try {
                String payInfo = AESUtils.encrypt("order=42");
                // The round trip shows the encrypted order decrypts, so the pay calls below carry
                // valid pay info.
                assertEquals("order=42", AESUtils.decrypt(payInfo));
                JSONObject pay = new JSONObject().put("", payInfo);
                // The pay service answers unpaid until answerPaidInTests(true) is set, after which
                // the page gets code 1.
                assertEquals(answer("{\"code\":0,\"msg\":\"not paid\"}"), call(page, "pay", pay));
                WeChatPayService.answerPaidInTests(true);
                assertEquals(answer("{\"code\":1,\"msg\":\"paid\"}"), call(page, "pay", pay));
                // Pay info that doesn't decrypt answers code 0 under the hidden key "", which the message then overwrites.
                assertEquals(answer("{\"\":\"\"}"), call(page, "pay", new JSONObject().put("", "not encrypted")));
            } finally {
                // Reset in finally so a failed assertion doesn't leave the pay service answering
                // paid for other tests.
                WeChatPayService.answerPaidInTests(false);
                System.clearProperty(AESUtils.KEY_PROPERTY);
            }

            call(page, "addNativeView", "title");
            call(page, "addNativeView", "title");
            call(page, "addNativeView", "button");
            ViewGroup group = page.jsApi.getAd().getNativeAdGroup();
            // Three addNativeView calls, one title repeated, leave two children in a group placed
            // directly in the activity's content frame.
            assertEquals(2, group.getChildCount());
            assertSame(page.findViewById(android.R.id.content), group.getParent());
            group.getChildAt(1).performClick();
            // Clicking the second child logs an ad_click event that mentions ad-2001.
            assertTrue(events().get(events().size() - 1).startsWith("ad_click"));
            assertTrue(events().get(events().size() - 1).contains("ad-2001"));

            // Opened on about:blank with null in place of feed, this page has no ad, so
            // addNativeView caches no view.
            XYWebActivity plain = Robolectric.buildActivity(XYWebActivity.class,
                    XYWebActivity.newIntent(RuntimeEnvironment.getApplication(), "about:blank", null)).setup().get();
            call(plain, "addNativeView", "title");
            assertTrue(plain.jsApi.viewCache.isEmpty());
        }
    }

    @Test
    public void reflectionInvokerReportsFailureForItsHiddenTargets() {
        // Both calls report failure as -1, one given a string, the other the context and a flag.
        assertEquals(-1, ReflectionInvoker.invokeWithString("value"));
        assertEquals(-1, ReflectionInvoker.invokeWithContext(RuntimeEnvironment.getApplication(), "callback", true));
    }

    @Test
    public void oaidProviderAsksTheInstalledIdServiceForTheId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without the service package installed support is false, and a null context also gives
        // false rather than throwing.
        assertFalse(new OaidProvider().isSupported(app));
        assertFalse(new OaidProvider().isSupported(null));
        PackageInfo service = new PackageInfo();
        service.packageName = OaidProvider.SERVICE_PACKAGE;
        // Installing a package under SERVICE_PACKAGE is enough for isSupported to turn true.
        shadowOf(app.getPackageManager()).installPackage(service);
        OaidProvider provider = new OaidProvider();
        assertTrue(provider.isSupported(app));

        String[] answer = {"oaid-123"};
        // Robolectric returns this Binder to a bindService for that component; it checks the
        // interface token, then replies with no exception followed by the id string.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(OaidProvider.SERVICE_PACKAGE, "IdService"), new Binder() {
                    @Override
                    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                        data.enforceInterface(OaidProvider.DESCRIPTOR);
                        reply.writeNoException();
                        reply.writeString(answer[0]);
                        return true;
                    }
                });
        assertEquals("oaid-123", queryOffTheMainThread(provider).id);
        answer[0] = "";
        // An empty id gives no result at all rather than a result with an empty id.
        assertNull(queryOffTheMainThread(provider));
    }

    static ServiceIdProvider.ServiceResult queryOffTheMainThread(OaidProvider provider) throws Exception {
        // Robolectric delivers service connections through the main looper, so queryId runs on a
        // pool thread while this thread idles the looper every 10 ms until the future is done.
        CompletableFuture<ServiceIdProvider.ServiceResult> result =
                CompletableFuture.supplyAsync(() -> provider.queryId(RuntimeEnvironment.getApplication()));
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A failure inside queryId comes back from get wrapped in an ExecutionException.
        return result.get();
    }

    @Test
    public void levelGateMatchesItsHiddenLevelNameToTheFirstLevel() {
        LevelGate gate = new LevelGate();
        // A new gate is at level 7, and isAtLeast is expected to accept 7 and reject 6.
        assertEquals(7, gate.level);
        assertTrue(gate.isAtLeast(7));
        assertFalse(gate.isAtLeast(6));
    }
}
