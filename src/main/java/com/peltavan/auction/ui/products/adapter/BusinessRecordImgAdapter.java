/*
 * Renders a list of image URL strings, one list_item_business_record_img row each, loading every
 * URL into iv_img with Glide.
 */
package com.peltavan.auction.ui.products.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 晒单图片（横向缩略图）
 */
public class BusinessRecordImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BusinessRecordImgAdapter() {
        super(R.layout.list_item_business_record_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        // Shows icon_default while loading and again if the load fails, and centerCrop fills the
        // view by cropping. Rebinding a recycled row starts a new load that replaces any earlier
        // request for that ImageView.
        Glide.with(mContext).load(url)
                .centerCrop()
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .into((ImageView) helper.getView(R.id.iv_img));
    }
}
