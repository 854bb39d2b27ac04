/*
 * A BaseEvent subclass carrying one mutable boolean flag, set in the constructor and read through
 * isRefresh.
 */
package com.peltavan.auction.events;

/**
 * 刷新积分
 */

public class IntegralRefreshEvent extends BaseEvent {

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public IntegralRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
