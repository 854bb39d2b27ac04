/*
 * Callback with no arguments or result, run when more items should load.
 */
package com.peltavan.auction.widgets.refresh.base;

public interface OnLoadMoreListener {
    void onLoadMore();
}
