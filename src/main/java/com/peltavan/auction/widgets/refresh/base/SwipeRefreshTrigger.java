/*
 * Hook with no arguments or result, run when a refresh action triggers.
 */
package com.peltavan.auction.widgets.refresh.base;

public interface SwipeRefreshTrigger {

    void onRefresh();
}
