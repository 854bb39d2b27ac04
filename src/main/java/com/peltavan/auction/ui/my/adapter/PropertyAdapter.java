/*
 * Binds an account transaction entry into a list_item_property row: tag as title, update time,
 * product name, and the displayed amount followed by a unit chosen by account type.
 */
package com.peltavan.auction.ui.my.adapter;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.my.bean.MyIntegralDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class PropertyAdapter extends BaseQuickAdapter<MyIntegralDetailBean.MyIntegralDetailListBean, BaseViewHolder> {
    @Inject
    public PropertyAdapter() {
        super(R.layout.list_item_property);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntegralDetailBean.MyIntegralDetailListBean item) {
        helper.setText(R.id.tv_title, item.getTransactionTag());
        helper.setText(R.id.tv_time, item.getUpdateTimeStr());
        helper.setText(R.id.tv_content, item.getProductName());
        // Types 1 to 4 map to the suffixes 拍币, 赠币, 积分 and 开心币; for example, type 2 with amount "5"
        // gives "5赠币". Any other type sets nothing, so tv_property keeps the text it held before
        // this bind.
        switch (item.getAccountType()) {
            case 1:
                helper.setText(R.id.tv_property, item.getViewTransactionCoin() + "拍币");
                break;
            case 2:
                helper.setText(R.id.tv_property, item.getViewTransactionCoin() + "赠币");
                break;
            case 3:
                helper.setText(R.id.tv_property, item.getViewTransactionCoin() + "积分");
                break;
            case 4:
                helper.setText(R.id.tv_property, item.getViewTransactionCoin() + "开心币");
                break;
        }
    }
}
