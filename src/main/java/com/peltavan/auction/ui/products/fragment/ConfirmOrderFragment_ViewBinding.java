/*
 * Binds the confirm-order layout onto a ConfirmOrderFragment. The constructor looks up each view
 * by id in source, casts it and stores it in the fragment's matching field. It also gives four of
 * those views click listeners that all forward to the fragment's single onViewClicked method.
 * unbind reverses this: it clears every field, detaches the four listeners and drops the target,
 * so it is meant to run once, after the constructor. The four view fields exist only so unbind can
 * reach the clickable views again.
 */
package com.peltavan.auction.ui.products.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class ConfirmOrderFragment_ViewBinding<T extends ConfirmOrderFragment> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; a null value marks the bindings as
     * already cleared.
     */
    protected T target;

    /**
     * Holds the view bound to tv_not_address so unbind can remove its click listener; the next
     * three fields do the same for rl_have_address, tv_pay and tv_user_agreement.
     */
    private View view2131624356;

    private View view2131624357;

    private View view2131624170;

    private View view2131624186;

    /**
     * Must run on the UI thread. Each Butter Knife lookup throws, with the quoted field text in
     * its message, when the id is not found under source or the view is not of the requested
     * class, so a layout lacking any of these ids cannot be bound.
     */
    @UiThread
    public ConfirmOrderFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvSurplusTime = Utils.findRequiredViewAsType(source, R.id.tv_surplus_time, "field 'mTvSurplusTime'", TextView.class);
        // Reused for each clickable view: it is found untyped, cast into the fragment's field,
        // kept in a view field and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_not_address, "field 'mTvNotAddress' and method 'onViewClicked'");
        target.mTvNotAddress = Utils.castView(view, R.id.tv_not_address, "field 'mTvNotAddress'", TextView.class);
        view2131624356 = view;
        // The debouncing listener drops a click that arrives before the previous click has been
        // released; all four listeners pass the clicked view, so onViewClicked has to tell them
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
        target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_have_address, "field 'mRlHaveAddress' and method 'onViewClicked'");
        target.mRlHaveAddress = Utils.castView(view, R.id.rl_have_address, "field 'mRlHaveAddress'", RelativeLayout.class);
        view2131624357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'mIvCommodity'", ImageView.class);
        target.mTvCommodityPricesShow = Utils.findRequiredViewAsType(source, R.id.tv_commodity_prices_show, "field 'mTvCommodityPricesShow'", TextView.class);
        target.mTvCommodityPrices = Utils.findRequiredViewAsType(source, R.id.tv_commodity_prices, "field 'mTvCommodityPrices'", TextView.class);
        target.mTvUseShoppingCurrency = Utils.findRequiredViewAsType(source, R.id.tv_use_shopping_currency, "field 'mTvUseShoppingCurrency'", TextView.class);
        target.mTvShoppingCurrency = Utils.findRequiredViewAsType(source, R.id.tv_shopping_currency, "field 'mTvShoppingCurrency'", TextView.class);
        target.mTvActualPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_actual_price_show, "field 'mTvActualPriceShow'", TextView.class);
        target.mTvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'mTvActualPrice'", TextView.class);
        // Looked up as an EditText, so the fragment's field must be assignable from EditText or
        // the assignment does not compile.
        target.mTvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leave_message, "field 'mTvLeaveMessage'", EditText.class);
        target.mRgRechargeWay = Utils.findRequiredViewAsType(source, R.id.rg_recharge_way, "field 'mRgRechargeWay'", RadioGroup.class);
        target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
        target.mTvActualPriceNumber = Utils.findRequiredViewAsType(source, R.id.tv_actual_price_number, "field 'mTvActualPriceNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onViewClicked'");
        target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
        view2131624170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'mTvUserAgreement' and method 'onViewClicked'");
        target.mTvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'mTvUserAgreement'", TextView.class);
        view2131624186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlDiffBuy = Utils.findRequiredViewAsType(source, R.id.rl_diff_buy, "field 'mRlDiffBuy'", RelativeLayout.class);
        target.mTvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'mTvBidPrice'", TextView.class);
        target.mTvSaveRate = Utils.findRequiredViewAsType(source, R.id.tv_save_rate, "field 'mTvSaveRate'", TextView.class);
        target.mRlBid = Utils.findRequiredViewAsType(source, R.id.rl_bid, "field 'mRlBid'", RelativeLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version, so that the fields and listeners are
     * still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is nulled at the end, a second call fails here instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fields keeps the fragment from holding on to views from a layout that is
        // being torn down.
        target.mTvSurplusTime = null;
        target.mTvNotAddress = null;
        target.mTvAddressName = null;
        target.mTvShippingAddress = null;
        target.mTvUserPhone = null;
        target.mRlHaveAddress = null;
        target.mIvCommodity = null;
        target.mTvCommodityPricesShow = null;
        target.mTvCommodityPrices = null;
        target.mTvUseShoppingCurrency = null;
        target.mTvShoppingCurrency = null;
        target.mTvActualPriceShow = null;
        target.mTvActualPrice = null;
        target.mTvLeaveMessage = null;
        target.mRgRechargeWay = null;
        target.mCbAgreement = null;
        target.mTvActualPriceNumber = null;
        target.mTvPay = null;
        target.mTvUserAgreement = null;
        target.mRlDiffBuy = null;
        target.mTvBidPrice = null;
        target.mTvSaveRate = null;
        target.mRlBid = null;

        // Each anonymous listener captures target, so leaving a listener attached would keep the
        // fragment reachable from its view.
        view2131624356.setOnClickListener(null);
        view2131624356 = null;
        view2131624357.setOnClickListener(null);
        view2131624357 = null;
        view2131624170.setOnClickListener(null);
        view2131624170 = null;
        view2131624186.setOnClickListener(null);
        view2131624186 = null;

        // Done last; any later unbind call now throws.
        this.target = null;
    }
}
