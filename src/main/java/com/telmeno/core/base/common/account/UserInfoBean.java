/*
 * Immutable user info: the coins just awarded and the resulting balance; UserService fills the
 * award with the added amount or with zero.
 */
package com.telmeno.core.base.common.account;

public class UserInfoBean {
    private final int awardCoin;
    private final CoinBean userCoin;

    public UserInfoBean(int awardCoin, CoinBean userCoin) {
        this.awardCoin = awardCoin;
        this.userCoin = userCoin;
    }

    public int getAwardCoin() { return awardCoin; }
    public CoinBean getUserCoin() { return userCoin; }
}
