/*
 * Binds the order-detail layout's nine views into an OrderDetailFragment's fields in the
 * constructor and nulls them again in unbind. No listeners are attached, so unbind only has fields
 * to clear.
 */
package com.peltavan.auction.ui.products.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class OrderDetailFragment_ViewBinding<T extends OrderDetailFragment> implements Unbinder {

    protected T target;

    /**
     * Must run on the UI thread. Each lookup throws, naming the field, when its id is absent under
     * source or the view has a different class.
     */
    @UiThread
    public OrderDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mIvCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'mIvCommodity'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCommodityPrices = Utils.findRequiredViewAsType(source, R.id.tv_commodity_prices, "field 'mTvCommodityPrices'", TextView.class);
        target.mTvTransactionPrice = Utils.findRequiredViewAsType(source, R.id.tv_transaction_price, "field 'mTvTransactionPrice'", TextView.class);
        target.mTvSaveRate = Utils.findRequiredViewAsType(source, R.id.tv_save_rate, "field 'mTvSaveRate'", TextView.class);
        target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'mTvConsignee'", TextView.class);
        target.mTvContactInformation = Utils.findRequiredViewAsType(source, R.id.tv_contact_information, "field 'mTvContactInformation'", TextView.class);
        target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
        target.mTvOrderCloseCause = Utils.findRequiredViewAsType(source, R.id.tv_order_close_cause, "field 'mTvOrderCloseCause'", TextView.class);
    }

    /**
     * Subclasses must call this when overriding. A second call throws, because target is null
     * after the first.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvCommodity = null;
        target.mTvTitle = null;
        target.mTvCommodityPrices = null;
        target.mTvTransactionPrice = null;
        target.mTvSaveRate = null;
        target.mTvConsignee = null;
        target.mTvContactInformation = null;
        target.mTvShippingAddress = null;
        target.mTvOrderCloseCause = null;

        // Cleared last, which marks the bindings as released.
        this.target = null;
    }
}
