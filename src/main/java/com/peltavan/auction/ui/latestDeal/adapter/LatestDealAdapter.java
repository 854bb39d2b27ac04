/*
 * Binds each latest-deal entry to a row of the item_list_latest_deal layout. It fills the title,
 * buyer, final price, market price, time and percent fields, and loads the preview image with
 * Glide. Tapping the row's button opens the product detail screen. The constructor is marked
 * @Inject so Dagger can supply the adapter to the fragment.
 */
package com.peltavan.auction.ui.latestDeal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.ui.latestDeal.bean.LatestDealBean;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class LatestDealAdapter extends BaseQuickAdapter<LatestDealBean.LatestDealListBean, BaseViewHolder> {
    @Inject
    public LatestDealAdapter() {
        super(R.layout.item_list_latest_deal);
    }

    @Override
    protected void convert(BaseViewHolder helper, LatestDealBean.LatestDealListBean item) {
        // The labels are built by string concatenation, so a null name or price shows as the text
        // "null" rather than leaving the field empty.
        helper.setText(R.id.tv_auction_title, item.getProductName())
                .setText(R.id.tv_auctioneers, "成交者：" + item.getUserName())
                .setText(R.id.tv_price_auction, "成交价：" + item.getFinalPrice() + "元")
                .setText(R.id.tv_market_price, "市场价：" + item.getProductPrice() + "元")
                .setText(R.id.tv_auction_time, item.getUpdateTimeStr())
                .setText(R.id.tv_save_proportion, item.getPercent());


        final TextView textView = helper.getView(R.id.tv_auction_button);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button passes getLastAuctionId. The product id is turned into text by
                // appending "".
                ProductDetailActivity.startAction(mContext, item.getLastAuctionId(),item.getAuctionProdId() +"");
            }
        });
        // The default icon is shown both while loading and when the load fails, and centerCrop
        // fills the ImageView by cropping the overflow.
        Glide.with(mContext).load(item.getPreviewPic()).asBitmap().error(R.mipmap.icon_default).placeholder(R.mipmap.icon_default).centerCrop().into((ImageView) helper.getView(R.id.iv_auction_img));
    }
}
