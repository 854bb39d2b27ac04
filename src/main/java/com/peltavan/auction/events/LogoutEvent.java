/*
 * A BaseEvent whose integer logout type tells EventController.handleMessage whether to call the
 * logout API (CALL_INTERFACE_TYPE) or only clear local user data (any other value).
 */
package com.peltavan.auction.events;

/**
 * logout
 *
 */

public class LogoutEvent extends BaseEvent {
    /**
     * CALL_INTERFACE_TYPE接口产生的登出
     * NOT_INTERFACE_TYPE没有接口操作的登出，比如token失效  会收到 401 错误
     */
    public static final int CALL_INTERFACE_TYPE = 0;
    public static final int NOT_INTERFACE_TYPE = 1;

    private int logoutType;

    public LogoutEvent(int logoutType) {
        this.logoutType = logoutType;
    }

    public int getLogoutType() {
        return logoutType;
    }

    public void setLogoutType(int logoutType) {
        this.logoutType = logoutType;
    }
}
