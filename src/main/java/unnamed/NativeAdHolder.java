package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.cyridor.yun.meteor.core.NativeAdImpl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/** What an ad web page calls (its JS API): its native ad, the views it added by key, pay, and its Activity. */
public class NativeAdHolder {
    public final Activity activity;
    public final Context context;
    public final NativeAdImpl ad;
    public final Map<String, View> viewCache = new HashMap<>();

    public NativeAdHolder(Activity activity, NativeAdImpl ad) {
        this.activity = activity;
        this.context = activity;
        this.ad = ad;
    }

    public NativeAdImpl getAd() {
        return ad;
    }

    /** The page's pay call: the pay info in its params goes to the pay service, on the main thread. */
    @JavascriptInterface
    public void pay(Object params, CompletionHandler handler) {
        MainThreadRunner.post(new PayTask(this, (JSONObject) params, handler));
    }

    /** Adds the native ad's view for the key, on the main thread. */
    @JavascriptInterface
    public void addNativeView(Object key) {
        MainThreadRunner.post(new AddNativeViewTask(this, (String) key, ad));
    }
}
