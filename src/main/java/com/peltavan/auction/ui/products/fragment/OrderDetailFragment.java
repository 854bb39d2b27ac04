/*
 * Shows one finished auction order. newInstance stores an OrderInfoBean in the fragment arguments
 * under "info", and initView reads it back. It then fills the bound views with the product
 * picture, name, price, paid amount and saving text. When the order has a shipping record, it also
 * fills in the consignee, phone and address. The fragment has to be created through newInstance,
 * because initView expects the "info" argument to be there.
 */
package com.peltavan.auction.ui.products.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseFragment;
import com.peltavan.auction.ui.products.bean.OrderInfoBean;

/**
 * 功能：拍卖交易详情
 */

public class OrderDetailFragment extends BaseFragment {

    @BindView(R.id.iv_commodity)
    ImageView mIvCommodity;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_commodity_prices)
    TextView mTvCommodityPrices;
    @BindView(R.id.tv_transaction_price)
    TextView mTvTransactionPrice;
    @BindView(R.id.tv_save_rate)
    TextView mTvSaveRate;
    @BindView(R.id.tv_consignee)
    TextView mTvConsignee;
    @BindView(R.id.tv_contact_information)
    TextView mTvContactInformation;
    @BindView(R.id.tv_shipping_address)
    TextView mTvShippingAddress;
    @BindView(R.id.tv_order_close_cause)
    TextView mTvOrderCloseCause;
    /**
     * Read from the arguments in initView; every text shown on the page comes from it.
     */
    private OrderInfoBean mInfo;

    /**
     * @param mInfo 交易详情信息
     */
    public static OrderDetailFragment newInstance(OrderInfoBean mInfo) {
        // The bean goes into the arguments Bundle as a Parcelable, so the Android framework can
        // restore it when it recreates the fragment.
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("info", mInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        // The key must match the "info" key used in newInstance. Prices are shown with "元"
        // appended, so a product price of 99 reads "99元". The percent is shown after "节省" exactly
        // as the bean returns it.
        mInfo = getArguments().getParcelable("info");
        //图片
        Glide.with(this).load(mInfo.getProductPic())
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .into(mIvCommodity);
        //商品名称
        mTvTitle.setText(mInfo.getProductName());
        //商品价格
        mTvCommodityPrices.setText(mInfo.getProductPrice() + "元");
        //支付金额
        mTvTransactionPrice.setText(mInfo.getPaidMoney() + "元");
        //折扣率
        mTvSaveRate.setText("节省" + mInfo.getPercent());
        //收货人
        if (mInfo.getUserShippingId() != null) {
            // The three shipping views are written only when getUserShippingId is non-null;
            // otherwise they keep whatever the layout gives them.
            mTvConsignee.setText("收货人：" + mInfo.getUserName());
            mTvContactInformation.setText(mInfo.getUserPhone());
            // The parts are joined with no separator, so "X省", "Y市", "Z区" and "1号" give
            // "收货地址：X省Y市Z区1号".
            mTvShippingAddress.setText("收货地址：" + mInfo.getProvinceName() + mInfo.getCityName() + mInfo.getDistrictName() + mInfo.getAddress());
        }
    }
}
