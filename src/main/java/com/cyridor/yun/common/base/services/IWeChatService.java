package com.cyridor.yun.common.base.services;

import android.app.Activity;

import unnamed.PayCallback;

/** The WeChat pay service: pays what the pay info says, and tells the callback how it went. */
public interface IWeChatService {
    void pay(Activity activity, String payInfo, PayCallback callback);
}
