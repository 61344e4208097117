/*
 * Immutable result of a login: user id, Alipay user id and mustangUserNum, all fixed in the
 * constructor; toString prints all three.
 */
package com.telmeno.core.base.beans.wx;

public class WxUserLoginResult {
    private final String userId;
    /**
     * May be null; the local login in UserService sets it to null.
     */
    private final String aliUserId;
    private final int mustangUserNum;

    public WxUserLoginResult(String userId, String aliUserId, int mustangUserNum) {
        this.userId = userId;
        this.aliUserId = aliUserId;
        this.mustangUserNum = mustangUserNum;
    }

    public String getUserId() { return userId; }
    public String getAliUserId() { return aliUserId; }
    public int getMustangUserNum() { return mustangUserNum; }

    @Override
    public String toString() {
        return "WxUserLoginResult{userId=" + userId + ", aliUserId=" + aliUserId + ", mustangUserNum=" + mustangUserNum + "}";
    }
}
