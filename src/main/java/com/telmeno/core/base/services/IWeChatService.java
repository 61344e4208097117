/*
 * Contract for WeChat login: start an authorization with a type and a callback, or set a separate
 * web login callback.
 */
package com.telmeno.core.base.services;

import android.content.Context;

import com.telmeno.core.base.beans.wx.IWxCallback;

public interface IWeChatService {
    void setWebWxLoginCallback(IWxCallback callback);

    void callWxLoginAuthorize(Context context, int type, IWxCallback callback);
}
