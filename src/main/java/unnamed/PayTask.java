/*
 * Decrypts payment data from a JSON request and hands it to IWeChatService. On success it calls
 * pay with the holder's activity and a PayCallback wrapping holder and handler; if reading or
 * decrypting throws, it completes the handler with a small error JSON and returns.
 */
package unnamed;

import com.cyridor.yun.common.base.services.IWeChatService;
import com.cyridor.yun.encode.AESUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class PayTask implements Runnable {
    public final NativeAdHolder holder;
    public final JSONObject params;
    public final CompletionHandler handler;

    @Override
    public final void run() {
        // A null holder fails here, before params are read or the handler is touched.
        Objects.requireNonNull(holder);
        String payInfo;

        try {
            String encrypted = params.optString(StringResolver.resolve(""));
            payInfo = AESUtils.decrypt(encrypted);
            StringResolver.resolve("");
        } catch (Exception e) {
            e.printStackTrace();
            // The error object carries two entries, one set to 0; if putting fails, the handler
            // still gets whatever was added.
            JSONObject err = new JSONObject();
            try {
                err.put(StringResolver.resolve(""), 0);
                err.put(StringResolver.resolve(""),
                        StringResolver.resolve(""));
            } catch (JSONException ex) {
                e.printStackTrace();
            }
            handler.complete(err.toString());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        ModuleServices.get(IWeChatService.class)
                .pay(holder.activity, payInfo, new PayCallback(holder, handler));
        for (int i = 0; i < 10; i = i + 1) { }
    }

    public PayTask(NativeAdHolder holder, JSONObject params, CompletionHandler handler) {
        this.holder = holder;
        this.params = params;
        this.handler = handler;
    }
}
