/*
 * Binds each points-detail entry into a list_item_igdeatil row, showing its transaction tag, its
 * update time text and its displayed transaction amount. The "积分" suffix is appended to the amount
 * as it stands, so any sign or number format comes from the bean.
 */
package com.peltavan.auction.ui.my.adapter;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.my.bean.MyIntegralDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class IntegralDetailAdapter extends BaseQuickAdapter<MyIntegralDetailBean.MyIntegralDetailListBean, BaseViewHolder> {

    @Inject
    public IntegralDetailAdapter() {
        super(R.layout.list_item_igdeatil);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntegralDetailBean.MyIntegralDetailListBean item) {
        helper.setText(R.id.tv_content, item.getTransactionTag());
        helper.setText(R.id.tv_time, item.getUpdateTimeStr());
        helper.setText(R.id.tv_integral, item.getViewTransactionCoin() + "积分");
    }
}
