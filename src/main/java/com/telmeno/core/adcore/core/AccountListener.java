/*
 * Callback contract for account events: reset, logout, status changes, refreshed user info, coin
 * balance updates, awarded coins, text messages and user refresh requests.
 */
package com.telmeno.core.adcore.core;

import com.telmeno.core.base.common.account.CoinBean;
import com.telmeno.core.base.common.account.UserInfoBean;

public interface AccountListener {

    void onReset();

    void onUserInfoUpdated(UserInfoBean userinfo);

    void onStatusChanged(int status);

    void onLogout();

    void onCoinUpdated(CoinBean coinBean);

    void onMessage(String message);

    void onAwardCoin(int coin);

    void onUserRefresh();
}
