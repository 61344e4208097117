package com.telmeno.core.base.common.account;

/** An account event on EventBus: 1 user id changed, 2 user info, 12 coins awarded, 13 message, 22 user refreshed, 23 logout. */
public class UserEvent {
    private final int type;
    private final Object data;

    public UserEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() { return type; }
    public Object getData() { return data; }
}
