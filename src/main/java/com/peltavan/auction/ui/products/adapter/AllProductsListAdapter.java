/*
 * Binds auction list items into rows with the product name, current price, a collect checkbox and
 * a preview image. Status "2" shows iv_commodity and darkens the row overlay. The price text is
 * read back from its view after being set, so that only the part after the full-width colon gets
 * the theme color. Clicks on the checkbox and on the row background go to the adapter's
 * child-click listener.
 */
package com.peltavan.auction.ui.products.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.ui.products.bean.AllAuctionListBean;
import com.peltavan.auction.utils.TextViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AllProductsListAdapter extends BaseQuickAdapter<AllAuctionListBean.AllAuctionList, BaseViewHolder> {

    public AllProductsListAdapter() {
        super(R.layout.list_home_auction);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllAuctionListBean.AllAuctionList item) {
        // getIsCollect and getStatus are compared by calling equals on the returned value, so a
        // null from either throws here.
        helper.setText(R.id.tv_product_commodity, item.getProductName())
                .setText(R.id.tv_commodity_prices, "当前价：" + item.getBidPrice() + "元")
                .setChecked(R.id.cb_hot_sale, item.getIsCollect().equals("1"))
                .setVisible(R.id.iv_commodity, item.getStatus().equals("2"))
        ;
        // Both states set a background, so a recycled row drops the overlay of its previous item.
        helper.getView(R.id.view_transaction).setBackgroundResource(
                item.getStatus().equals("2") ? R.color.transparent_half_40 : R.color.transparent);
        String price = ((TextView) helper.getView(R.id.tv_commodity_prices)).getText().toString();
        // For 当前价：12.5元 the colon is at index 3, so coloring runs from index 4 to the end and
        // covers 12.5元.
        TextViewUtil.setPartialColor((TextView) helper.getView(R.id.tv_commodity_prices), price.indexOf("：") + 1, price.length(), ContextCompat.getColor(mContext, R.color.theme_color));
        Glide.with(mContext)
                .load(item.getPreviewPic())
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .into((ImageView) helper.getView(R.id.iv_conclude_transaction));
        // Listeners are added on each bind, and they report through the item child click listener
        // set on this adapter.
        helper.addOnClickListener(R.id.cb_hot_sale)
                .addOnClickListener(R.id.view_bg);
    }
}
