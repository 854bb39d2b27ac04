/*
 * Binds bid records into rows and treats the first layout position as the leading bid, labeled 领先,
 * while every other row is labeled 出局. The type passed to the constructor picks the styling.
 * TYPE_ALL paints row 0 with the theme background and white text and gives every row 14dp of
 * vertical padding. Other types color only row 0's text with the theme color. Avatars load through
 * Glide with a circle transform and fall back to the default head image.
 */
package com.peltavan.auction.ui.products.adapter;

import android.support.v4.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.ui.products.bean.ProductDetailBean;
import com.peltavan.auction.utils.DensityUtil;
import com.peltavan.auction.widgets.RoundedImageView;
import com.peltavan.auction.widgets.glide.GlideCircleTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 出价记录
 */
public class BidRecordAdapter extends BaseQuickAdapter<ProductDetailBean.BidInfoListBean, BaseViewHolder> {
    /**
     * Only TYPE_ALL gets the inverted first row and extra padding. Any other value behaves like
     * TYPE_SUB.
     */
    public static final int TYPE_ALL = 0;           // 全部
    public static final int TYPE_SUB = 1;           // 部分
    /**
     * Fixed at construction. convert reads it on every bind.
     */
    private int type;

    public BidRecordAdapter(int type) {
        super(R.layout.list_item_bid_record);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailBean.BidInfoListBean item) {
        // The leading row is picked by layout position alone, so the labels are right only when
        // the data is ordered with the leading bid first.
        int pos = helper.getLayoutPosition();

        // Every text color is set on each bind in both branches, because recycled views keep the
        // colors of the row they last showed.
        if (type == TYPE_ALL) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, pos == 0 ? R.color.white : R.color.black_6))
                    .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, pos == 0 ? R.color.white : R.color.black_6))
                    .setTextColor(R.id.tv_address, ContextCompat.getColor(mContext, pos == 0 ? R.color.white : R.color.black_6))
                    .setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, pos == 0 ? R.color.white : R.color.black_6));
            // The white branch matters: it clears the theme background when a view that showed row
            // 0 is reused further down.
            helper.itemView.setBackgroundResource(pos == 0 ? R.color.theme_color : R.color.white);
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, pos == 0 ? R.color.theme_color : R.color.black_6))
                    .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, pos == 0 ? R.color.theme_color : R.color.black_6))
                    .setTextColor(R.id.tv_address, ContextCompat.getColor(mContext, pos == 0 ? R.color.theme_color : R.color.black_6))
                    .setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, pos == 0 ? R.color.theme_color : R.color.black_6));
        }
        if (type == TYPE_ALL) {
            // Only the top and bottom padding are replaced, with 14dp converted to pixels. Left
            // and right keep their current values, so repeated binds give the same result.
            helper.itemView.setPadding(helper.itemView.getPaddingLeft(), DensityUtil.dip2px(mContext, 14),
                    helper.itemView.getPaddingRight(), DensityUtil.dip2px(mContext, 14));
        }
        // The price is only prefixed with ¥ and gets no formatting.
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_price, "¥" + item.getBidPrice())
                .setText(R.id.tv_status, pos == 0 ? "领先" : "出局")
                .setText(R.id.tv_address, item.getAddress());
        RoundedImageView img = helper.getView(R.id.stv_logo);
        Glide.with(mContext).load(item.getHeadImg())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .transform(new GlideCircleTransform(mContext))
                .into(img);
    }
}
