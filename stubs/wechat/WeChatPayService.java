package wechat;

import android.app.Activity;

import com.cyridor.yun.common.base.services.IWeChatService;

import unnamed.PayCallback;

/**
 * Stand-in for the WeChat pay service, a billing service that can't be had here: every pay answers unpaid. Only a
 * test's own call to {@link #answerPaidInTests} may make it answer paid.
 */
public final class WeChatPayService implements IWeChatService {
    private static volatile boolean paid;

    public static void answerPaidInTests(boolean answerPaid) {
        paid = answerPaid;
    }

    @Override
    public void pay(Activity activity, String payInfo, PayCallback callback) {
        callback.onResult(paid, paid ? "paid" : "not paid");
    }
}
