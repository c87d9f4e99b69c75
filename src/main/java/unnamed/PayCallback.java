/*
 * Sends a page's pay result back through the JS bridge handler as a JSON string. For example,
 * onResult(true, "ok") completes with {"code":1,"msg":"ok"}; an unpaid result gives code 0.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/** Completes a web page's pay call with how the pay went. */
public class PayCallback {
    public final NativeAdHolder holder;
    public final CompletionHandler handler;

    public PayCallback(NativeAdHolder holder, CompletionHandler handler) {
        this.holder = holder;
        this.handler = handler;
    }

    public void onResult(boolean paid, String message) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", paid ? 1 : 0).put("msg", message);
        } catch (JSONException ignored) {
        }
        // The handler gets the result even if building the JSON failed, in which case it may lack
        // keys.
        handler.complete(result.toString());
    }
}
