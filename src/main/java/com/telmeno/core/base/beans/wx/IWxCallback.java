/*
 * Receives the outcome of a WeChat login as a WxUserLoginResult, which WeChatService passes as
 * null.
 */
package com.telmeno.core.base.beans.wx;

public interface IWxCallback {
    void loginCallback(WxUserLoginResult result);
}
