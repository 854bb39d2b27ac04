/*
 * Adapts auction list entries to rows inflated from list_item_differential. The adapter is built
 * through its injectable no-argument constructor, and each entry arrives in convert with its row
 * holder.
 */
package com.peltavan.auction.ui.my.adapter.auction;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.my.bean.AuctionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class DifferentialListAdapter extends BaseQuickAdapter<AuctionBean.AuctionListBean, BaseViewHolder> {

    @Inject
    public DifferentialListAdapter() {
        super(R.layout.list_item_differential);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionBean.AuctionListBean item) {

    }
}
