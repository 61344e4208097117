/*
 * Contract for the account: reading the signed-in user, logging in, updating the cdid, and adding,
 * subtracting and refreshing coins; results arrive through Volley Response listeners.
 */
package com.telmeno.core.base.services;

import com.android.volley.Response;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.account.UserInfoBean;

import org.json.JSONObject;

public interface IUserService {
    WxUserLoginResult getWxUserInfo();

    void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener);

    void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void addCoin(int coin, int adId, String position, Response.Listener<UserInfoBean> listener);

    /**
     * Unlike addCoin, it takes no listener, so the caller gets no result back.
     */
    void subtractCoin(int coin, int adId, String position);

    void getUserInfoFromNet(Response.Listener<UserInfoBean> listener);
}
