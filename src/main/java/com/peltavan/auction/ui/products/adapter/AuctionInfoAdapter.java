/*
 * Fills one list_item_auction_info row per RuleBean, putting the rule's key text in tv_key and its
 * value text in tv_value.
 */
package com.peltavan.auction.ui.products.adapter;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.home.bean.AuctionDetailStaticBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 竞拍信息（规则名称和值，例如"起拍价 0元"）
 */
public class AuctionInfoAdapter extends BaseQuickAdapter<AuctionDetailStaticBean.RuleBean, BaseViewHolder> {

    public AuctionInfoAdapter() {
        super(R.layout.list_item_auction_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionDetailStaticBean.RuleBean item) {
        // setText returns the holder, so both texts are set in one chained call. A recycled row
        // always gets both values overwritten.
        helper.setText(R.id.tv_key, item.getKey())
                .setText(R.id.tv_value, item.getValue());
    }
}
