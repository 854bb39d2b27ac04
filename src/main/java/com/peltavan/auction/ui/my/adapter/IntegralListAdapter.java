/*
 * Shows each points-exchange option as a row: the points cost with a "积分" suffix, the present coin
 * with "赠币" as the title, and the bare present-coin value in tv_money. The constructor has no
 * @Inject, so callers create this adapter directly.
 */
package com.peltavan.auction.ui.my.adapter;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.my.bean.MyPointsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IntegralListAdapter extends BaseQuickAdapter<MyPointsBean.PointsExchangePresentDtoListBean,BaseViewHolder> {

    public IntegralListAdapter() {
        super(R.layout.list_item_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPointsBean.PointsExchangePresentDtoListBean item) {
        helper.setText(R.id.tv_integral,item.getPoints()+"积分");
        helper.setText(R.id.tv_title,item.getPresentCoin()+"赠币");
        helper.setText(R.id.tv_money,item.getPresentCoin());
    }
}
