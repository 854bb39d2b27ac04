/*
 * Supplies the load-more footer's layout and the ids of the three child views that the
 * LoadMoreView base shows or hides for each state; each id must exist inside that layout.
 */
package com.peltavan.auction.widgets;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.peltavan.auction.R;

/**
 * List footer with loading, load-failed and end-of-list states.
 */
public class DefaultLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_default_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
