/*
 * Binds each HomeListBean.ListBean to a row of list_item_home_auction: the name, the price text
 * with its amount in the theme color, the collect checkbox, an overlay for status 2 and a preview
 * image loaded through Glide. Clicks on the checkbox and on view_bg are registered so that the
 * adapter's listener receives them.
 */
package com.peltavan.auction.ui.home.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.bean.HomeListBean;
import com.peltavan.auction.utils.StringUtil;
import com.peltavan.auction.utils.TextViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class HomeAuctionAdapter extends BaseQuickAdapter<HomeListBean.ListBean, BaseViewHolder> {

    @Inject
    public HomeAuctionAdapter() {
        super(R.layout.list_item_home_auction);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.ListBean item) {
        helper.setText(R.id.tv_product_commodity, item.getProductName())
                .setText(R.id.tv_commodity_prices, "当前价：" + item.getBidPrice() + "元")
                .setChecked(R.id.cb_hot_sale, item.getIsCollect() == 1)
                .setVisible(R.id.iv_commodity, item.getStatus() == 2);
        // Both branches set a background because rows are recycled; without the else branch, a row
        // once shown with status 2 would keep its half-transparent background for the next item.
        helper.getView(R.id.view_transaction).setBackgroundResource(item.getStatus() == 2 ? R.color.transparent_half_40 : R.color.transparent);

        // 设置指定字符串中"当前价："右侧数字的文字颜色
        String priceStr = ((TextView) helper.getView(R.id.tv_commodity_prices)).getText().toString();
        // Colors from just after the full-width colon to the end: for a bid price of 100 the text
        // 当前价：100元 has length 8 and the colon at index 3, so the range 4 to 8 colors 100元, the
        // unit included.
        TextViewUtil.setPartialColor((TextView) helper.getView(R.id.tv_commodity_prices),
                priceStr.indexOf("：") + 1, priceStr.length(), ContextCompat.getColor(mContext, R.color.theme_color));

        // An empty preview address sets the default icon directly, which also replaces any image
        // left from the row's earlier item.
        if (!StringUtil.isEmpty(item.getPreviewPic())) {
            Glide.with(mContext)
                    .load(item.getPreviewPic())
                    .asBitmap().centerCrop()
                    .placeholder(R.mipmap.icon_default)
                    .error(R.mipmap.icon_default)
                    .into((ImageView) helper.getView(R.id.iv_conclude_transaction));
        } else {
            ((ImageView) helper.getView(R.id.iv_conclude_transaction)).setImageResource(R.mipmap.icon_default);
        }

        // 注册点击事件
        helper.addOnClickListener(R.id.cb_hot_sale)
                .addOnClickListener(R.id.view_bg);
    }

}
