/*
 * Binds past transaction records into rows with the buyer's avatar and labeled text for the buyer,
 * market price, final price, rate and date. An empty avatar URL shows the default head directly.
 * An empty final price shows 0.00元, and an empty percent shows 0%.
 */
package com.peltavan.auction.ui.products.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.products.bean.PastRecordBean;
import com.peltavan.auction.utils.PicassoImageLoader;
import com.peltavan.auction.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PastTransactionAdapter extends BaseQuickAdapter<PastRecordBean.ListBean, BaseViewHolder> {

    public PastTransactionAdapter() {
        super(R.layout.list_item_past_transaction);
    }

    @Override
    protected void convert(BaseViewHolder helper, PastRecordBean.ListBean item) {
        // 头像
        if (!StringUtil.isEmpty(item.getHeadImg())) {
            // Loads through PicassoImageLoader, with the default head passed as its fallback
            // resource.
            PicassoImageLoader.loadImage(item.getHeadImg(),
                    (ImageView) helper.getView(R.id.iv_head_portrait), R.mipmap.ic_default_head);
        } else {
            ((ImageView) helper.getView(R.id.iv_head_portrait)).setImageResource(R.mipmap.ic_default_head);
        }
        // A final price of 350 gives 成交价：350元. The market price has no empty check, so a null one
        // shows as null元.
        helper.setText(R.id.tv_name, "成交者：" + item.getUserName())
                .setText(R.id.tv_market_price, "市场价：" + item.getProductPrice() + "元")
                .setText(R.id.tv_bargin_price, "成交价："
                        + (TextUtils.isEmpty(item.getFinalPrice()) ? "0.00元" : item.getFinalPrice() + "元"))
                .setText(R.id.tv_rate, TextUtils.isEmpty(item.getPercent()) ? "0%" : item.getPercent())
                .setText(R.id.tv_date, item.getUpdateTimeStr());
    }
}
