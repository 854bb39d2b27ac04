/*
 * Binds each appraisal record to a row inflated from list_item_sun_sheet, filling in the update
 * time, product image, product name, bid count and review text. The constructor takes no arguments
 * and is marked for injection, which the matching factory relies on.
 */
package com.peltavan.auction.ui.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.ui.my.bean.AppraisesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class SunSheetListAdapter extends BaseQuickAdapter<AppraisesBean.AppraisesListBean, BaseViewHolder> {

    @Inject
    public SunSheetListAdapter() {
        // BaseQuickAdapter inflates this one layout for every row, so each view id looked up in
        // convert must exist in it.
        super(R.layout.list_item_sun_sheet);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraisesBean.AppraisesListBean item) {
        helper.setText(R.id.tv_time, item.getUpdateTimeStr());

        // The same default icon is shown while the image loads and again if the load fails, so a
        // broken image URL still leaves the row filled.
        Glide.with(mContext).load(item.getProductPic())
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .into((ImageView) helper.getView(R.id.iv_commodity_img));
        helper.setText(R.id.tv_top, item.getProductName());
        // For example, a bid count of 3 renders as 出价次数：3次, and a null content on the next line
        // concatenates as the text null.
        helper.setText(R.id.tv_center, "出价次数：" + item.getBidTimes() + "次");
        helper.setText(R.id.tv_bottom, "评价：" + item.getContent());
    }
}
