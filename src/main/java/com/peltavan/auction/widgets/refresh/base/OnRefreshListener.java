/*
 * Callback with no arguments or result, run when a refresh should start.
 */
package com.peltavan.auction.widgets.refresh.base;

public interface OnRefreshListener {
    void onRefresh();
}
