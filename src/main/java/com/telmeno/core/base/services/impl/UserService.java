// Stand-in for the user account service (sign-in by device, coins): the user and the coins are kept here, in memory;
// every change of the coins is posted as a UserEvent, as the account server's answers would be.
package com.telmeno.core.base.services.impl;

import com.android.volley.Response;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.account.CoinBean;
import com.telmeno.core.base.common.account.UserEvent;
import com.telmeno.core.base.common.account.UserInfoBean;
import com.telmeno.core.base.services.IUserService;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Keeps one user, a cdid and a coin balance in memory; every coin call goes through changeCoins,
 * which posts a UserEvent on the default EventBus for each change or refresh.
 */
public class UserService implements IUserService {
    private WxUserLoginResult user;
    private String cdid;
    private int coins;

    @Override
    public synchronized WxUserLoginResult getWxUserInfo() {
        return user;
    }

    @Override
    public void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        synchronized (this) {
            // Creates the user only on the first login, and later logins get the same object; the
            // lock stops two threads from both creating one.
            if (user == null) {
                user = new WxUserLoginResult("local-user", null, 1);
            }
        }
        // Called on the caller's thread and outside the lock; the listener must not be null.
        listener.onResponse(user);
    }

    @Override
    public void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this.cdid = cdid;
        listener.onResponse(new JSONObject());
    }

    @Override
    public void addCoin(int coin, int adId, String position, Response.Listener<UserInfoBean> listener) {
        // Delta and award both equal coin, posted as type 12; e.g. with a balance of 5, addCoin(3)
        // gives award 3 and balance 8.
        UserInfoBean info = changeCoins(coin, coin, 12);
        if (listener != null) {
            listener.onResponse(info);
        }
    }

    @Override
    public void subtractCoin(int coin, int adId, String position) {
        // Posted as type 22 with award 0; e.g. with a balance of 8, subtractCoin(3) leaves 5.
        changeCoins(-coin, 0, 22);
    }

    @Override
    public void getUserInfoFromNet(Response.Listener<UserInfoBean> listener) {
        UserInfoBean info = changeCoins(0, 0, 22);
        if (listener != null) {
            listener.onResponse(info);
        }
    }

    private UserInfoBean changeCoins(int delta, int award, int eventType) {
        UserInfoBean info;
        synchronized (this) {
            coins += delta;
            info = new UserInfoBean(award, new CoinBean(coins));
        }
        // Posted after the lock is released; the event carries the same UserInfoBean that is
        // returned.
        EventBus.getDefault().post(new UserEvent(eventType, info));
        return info;
    }
}
