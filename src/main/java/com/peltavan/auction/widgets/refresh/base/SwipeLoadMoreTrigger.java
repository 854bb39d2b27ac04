/*
 * Hook with no arguments or result, run when a load-more action triggers.
 */
package com.peltavan.auction.widgets.refresh.base;

public interface SwipeLoadMoreTrigger {

    void onLoadMore();
}
