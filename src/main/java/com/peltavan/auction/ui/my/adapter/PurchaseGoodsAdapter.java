/*
 * Binds each collected product into an item_list_purchase_goods row: name, current bid price with
 * the number in the theme colour, collect checkbox, preview image and an action button that
 * depends on status. Status "2" shows iv_commodity, labels the button "前往下期" and lays a
 * half-transparent overlay on the row. Any other non-null status shows "立即拍" with a clear overlay.
 * Taps on the checkbox, content area and button go to the adapter's child click listener.
 */
package com.peltavan.auction.ui.my.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.ui.my.bean.MyCollectBean;
import com.peltavan.auction.utils.TextViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class PurchaseGoodsAdapter extends BaseQuickAdapter<MyCollectBean.MyCollectList, BaseViewHolder> {

    @Inject
    public PurchaseGoodsAdapter() {
        super(R.layout.item_list_purchase_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.MyCollectList item) {
        helper.setText(R.id.tv_commodity_prices, item.getProductName())
                .setText(R.id.tv_product_commodity, "当前价：" + item.getBidPrice() + "元")
                .setChecked(R.id.cb_hot_sale, item.getIsCollect().equals("1"));
        // With a null status this whole block is skipped, so a recycled row keeps the button text,
        // icon and overlay of its previous item.
        if (item.getStatus() != null) {
            helper.setVisible(R.id.iv_commodity, item.getStatus().equals("2"));
            if (item.getStatus().equals("2")) {
                helper.setText(R.id.tv_button,"前往下期");
            } else {
                helper.setText(R.id.tv_button,"立即拍");
            }
            helper.getView(R.id.view_transaction).setBackgroundResource(item.getStatus().equals("2") ? R.color.transparent_half_40 : R.color.transparent);
        }
        // The coloured range starts just after the full-width colon. For bid price 12.5 the text
        // is "当前价：12.5元" and the colon sits at index 3, so characters 4 to 9 ("12.5元") take the
        // theme colour.
        String priceStr = ((TextView) helper.getView(R.id.tv_product_commodity)).getText().toString();
        int firstIndex = priceStr.indexOf("：");
        TextViewUtil.setPartialColor((TextView) helper.getView(R.id.tv_product_commodity), firstIndex + 1, priceStr.length(),
                ContextCompat.getColor(mContext, R.color.theme_color));
        Glide.with(mContext).load(item.getPreviewPic()).asBitmap()
                .placeholder(R.mipmap.icon_default).error(R.mipmap.icon_default)
                .into((ImageView) helper.getView(R.id.iv_conclude_transaction));
        helper.addOnClickListener(R.id.cb_hot_sale)
                .addOnClickListener(R.id.rl_content)
                .addOnClickListener(R.id.tv_button);
    }
}
