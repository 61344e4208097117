/*
 * Immutable wrapper for a coin balance as an int, fixed at construction.
 */
package com.telmeno.core.base.common.account;

public class CoinBean {
    private final int coin;

    public CoinBean(int coin) {
        this.coin = coin;
    }

    public int getCoin() {
        return coin;
    }
}
