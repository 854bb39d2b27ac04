/*
 * Fills each list_item_coin row from a shop coin entry: the amount as title, a circular product
 * image, the product name and a status hint. Status "3" or "5" gives a used message, and days
 * remaining "0" gives an expired message. Otherwise the hint shows the amount and days left: coin
 * 10 with 3 days gives "10开心币3天后过期". The owning screen sets coinStatus, which decides whether each
 * row shows a button that opens AuctionActivity.
 */
package com.peltavan.auction.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.config.Constants;
import com.peltavan.auction.ui.my.activity.auction.AuctionActivity;
import com.peltavan.auction.ui.my.bean.ShopCoinsBean;
import com.peltavan.auction.widgets.glide.GlideCircleTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class CoinListAdapter extends BaseQuickAdapter<ShopCoinsBean.ShopCoinsListBean,BaseViewHolder> {

    /**
     * When this is 1, every row shows tv_ok, and any other value, including the default 0, hides
     * it. The setter triggers no refresh, so a new value reaches only rows bound afterwards.
     */
    private int coinStatus;

    public int getCoinStatus() {
        return coinStatus;
    }

    public void setCoinStatus(int coinStatus) {
        this.coinStatus = coinStatus;
    }

    @Inject
    public CoinListAdapter() {
        super(R.layout.list_item_coin);
    }

    @Override
    protected void convert( BaseViewHolder helper,ShopCoinsBean.ShopCoinsListBean item) {
        helper.setText(R.id.tv_title,item.getCoin()+"开心币");
        Glide.with(mContext).load(item.getProductImage()).placeholder(R.mipmap.icon_default).error(R.mipmap.icon_default)
                .transform(new GlideCircleTransform(mContext)).
                into((ImageView) helper.getView(R.id.iv_commodity_img));
        helper.setText(R.id.tv_content,item.getProductName());
        if (item.getStatus().equals("3")||item.getStatus().equals("5")){
            helper.setText(R.id.tv_hint,"已使用"+item.getCoin()+"开心币");
        }else {
            if (item.getDaysRemain().equals("0")){
                helper.setText(R.id.tv_hint,"已过期");
            }else {
                helper.setText(R.id.tv_hint,item.getCoin()+"开心币"+item.getDaysRemain()+"天后过期");
            }
        }
        if (coinStatus == 1){
            helper.setVisible(R.id.tv_ok,true);
            // The listener is set on every bind in this branch, so a recycled row always opens
            // AuctionActivity with the differential status, whatever item it held before.
            helper.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AuctionActivity.startAction(mContext, Constants.STATUS_DIFFERENTIAL);
                }
            });
        }else {
            helper.getView(R.id.tv_ok).setVisibility(View.GONE);
        }
    }
}
