package unnamed;

import com.cyridor.yun.common.base.services.IWeChatService;
import com.cyridor.yun.encode.AESUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class PayTask implements Runnable {
    public final NativeAdHolder context;
    public final JSONObject params;
    public final CompletionHandler handler;

    @Override
    public final void run() {
        NativeAdHolder c = context;
        JSONObject p = params;
        CompletionHandler h = handler;
        Objects.requireNonNull(c);
        String span;

        try {
            String encrypted = p.optString(StringResolver.resolve(""));
            span = AESUtils.decrypt(encrypted);
            StringResolver.resolve("");
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject err = new JSONObject();
            try {
                err.put(StringResolver.resolve(""), 0);
                err.put(StringResolver.resolve(""),
                        StringResolver.resolve(""));
            } catch (JSONException ex) {
                e.printStackTrace();
            }
            h.complete(err.toString());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        ModuleServices.get(IWeChatService.class)
                .pay(c.activity, span, new PayCallback(c, h));
        for (int i = 0; i < 10; i = i + 1) { }
    }

    public PayTask(NativeAdHolder nativeAdHolder, JSONObject jSONObject, CompletionHandler handler) {
        this.context = nativeAdHolder;
        this.params = jSONObject;
        this.handler = handler;
    }
}
