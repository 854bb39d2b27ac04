/*
 * Adapts auction list entries to rows inflated from list_item_underway, a layout shared with
 * PaymentListAdapter and SignListAdapter, so any change to it affects all three lists.
 */
package com.peltavan.auction.ui.my.adapter.auction;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.my.bean.AuctionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class UnderwayListAdapter extends BaseQuickAdapter<AuctionBean.AuctionListBean, BaseViewHolder> {

    @Inject
    public UnderwayListAdapter() {
        super(R.layout.list_item_underway);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionBean.AuctionListBean item) {

    }
}
