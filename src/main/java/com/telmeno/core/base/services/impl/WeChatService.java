// Stand-in for the WeChat sign-in service: WeChat is not linked, so every login answers 'none' (a null result).
package com.telmeno.core.base.services.impl;

import android.content.Context;

import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.services.IWeChatService;

import unnamed.Logger;

public class WeChatService implements IWeChatService {
    private IWxCallback webCallback;

    @Override
    public void setWebWxLoginCallback(IWxCallback callback) {
        webCallback = callback;
    }

    @Override
    public void callWxLoginAuthorize(Context context, int type, IWxCallback callback) {
        Logger.log("WeChatService", "callWxLoginAuthorize " + type);
        if (callback != null) {
            callback.loginCallback(null);
        }
    }
}
