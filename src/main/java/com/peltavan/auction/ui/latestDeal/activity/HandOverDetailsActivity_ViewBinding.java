/*
 * Connects the widgets of HandOverDetailsActivity's inflated layout to the activity's fields and
 * sends taps on two of them to the activity's onViewClicked. The constructor looks up each view by
 * resource id under the given source view and assigns it to the target, casting it where the field
 * is typed. The copy-courier-number text and the confirm text also get click listeners, and those
 * two views are kept in view2131624148 and view2131624153 so that unbind can detach them. unbind
 * clears every field and both listeners, and may be called only once per binding.
 */
package com.peltavan.auction.ui.latestDeal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class HandOverDetailsActivity_ViewBinding<T extends HandOverDetailsActivity> implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how unbind detects a second call.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener from the copy-courier-number view;
     * view2131624153 plays the same role for the confirm view.
     */
    private View view2131624148;
    private View view2131624153;

    /**
     * Must run on the UI thread after the layout exists under source. Each lookup fails at once if
     * the id is absent or, for typed lookups, if the view is not of the expected class, and the
     * quoted field description goes into the error message.
     */
    @UiThread
    public HandOverDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mIvCommodityInformation = Utils.findRequiredViewAsType(source, R.id.iv_commodity_information, "field 'mIvCommodityInformation'", ImageView.class);
        target.mTvorderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvorderStatus'", TextView.class);
        target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'mTvMarketPrice'", TextView.class);
        target.mTvTransactionPrice = Utils.findRequiredViewAsType(source, R.id.tv_transaction_price, "field 'mTvTransactionPrice'", TextView.class);
        target.mTvTransaction = Utils.findRequiredViewAsType(source, R.id.tv_transaction, "field 'mTvTransaction'", TextView.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
        target.mTvLinkmanContacts = Utils.findRequiredViewAsType(source, R.id.tv_linkman_contacts, "field 'mTvLinkmanContacts'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.mIvDianOne = Utils.findRequiredViewAsType(source, R.id.iv_dian_one, "field 'mIvDianOne'", ImageView.class);
        target.mTvAuction = Utils.findRequiredViewAsType(source, R.id.tv_auction, "field 'mTvAuction'", TextView.class);
        target.mTvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'mTvTimeOne'", TextView.class);
        target.mIvDian = Utils.findRequiredViewAsType(source, R.id.iv_dian, "field 'mIvDian'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_show, "field 'mTvTitle'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // Untyped View fields use findRequiredView with no class argument, so no cast check is
        // made for them.
        target.mVieSuccess = Utils.findRequiredView(source, R.id.view_success, "field 'mVieSuccess'");
        target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
        target.mIvDianThree = Utils.findRequiredViewAsType(source, R.id.iv_dian_three, "field 'mIvDianThree'", ImageView.class);
        target.mTvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'mTvTitleThree'", TextView.class);
        target.mTvTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_time_three, "field 'mTvTimeThree'", TextView.class);
        target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
        target.mTvExpressageCompany = Utils.findRequiredViewAsType(source, R.id.tv_expressage_company, "field 'mTvExpressageCompany'", TextView.class);
        target.mTvCourierNumber = Utils.findRequiredViewAsType(source, R.id.tv_courier_number, "field 'mTvCourierNumber'", TextView.class);
        // This view is both a field and a click target, so it is fetched once as a plain View,
        // cast for the field and reused for the listener. The description names both uses so that
        // a failure message covers either one.
        View view = Utils.findRequiredView(source, R.id.tv_copy_courier_number, "field 'mTvCopyCourierNumber' and method 'onViewClicked'");
        target.mTvCopyCourierNumber = Utils.castView(view, R.id.tv_copy_courier_number, "field 'mTvCopyCourierNumber'", TextView.class);
        view2131624148 = view;
        // DebouncingOnClickListener filters out rapid repeat taps, so a fast double tap reaches
        // onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same onViewClicked, so the activity has to tell the two
                // sources apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.mLlExpressage = Utils.findRequiredViewAsType(source, R.id.ll_expressage, "field 'mLlExpressage'", LinearLayout.class);
        target.mViewOne = Utils.findRequiredView(source, R.id.view_one, "field 'mViewOne'");
        target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
        target.mTvSignTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_status, "field 'mTvSignTitle'", TextView.class);
        // The local view variable is reused for the confirm text, with the same fetch, cast and
        // listen steps as above.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        view2131624153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field name and id differ here (mViewLine and view_line9), as they also do for
        // mTvTitle/tv_title_show and mTvPayOrder/tv_pay_orders. Renaming either side means
        // updating this lookup to match.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line9, "field 'mViewLine'");
        target.mIvSignTwo = Utils.findRequiredViewAsType(source, R.id.iv_sign_two, "field 'mIvSignTwo'", ImageView.class);
        target.mTvSingle = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'mTvSingle'", TextView.class);
        target.mViewPay = Utils.findRequiredView(source, R.id.view_pay, "field 'mViewPay'");
        target.mIvPayOrder = Utils.findRequiredViewAsType(source, R.id.iv_pay_order, "field 'mIvPayOrder'", ImageView.class);
        target.mTvPayOrderBtn = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_btn, "field 'mTvPayOrderBtn'", TextView.class);
        target.mTvPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_orders, "field 'mTvPayOrder'", TextView.class);
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mTvConfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'mTvConfirmTime'", TextView.class);
        target.mTvPayOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_time, "field 'mTvPayOrderTime'", TextView.class);
        target.mTvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
        target.mViewPayOrder = Utils.findRequiredView(source, R.id.view_pay_order, "field 'mViewPayOrder'");
        target.mRlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'mRlPay'", RelativeLayout.class);
        target.mRlPaySuccess = Utils.findRequiredViewAsType(source, R.id.rl_pay_success, "field 'mRlPaySuccess'", RelativeLayout.class);
        target.mRl_chajia = Utils.findRequiredViewAsType(source, R.id.rl_chajia, "field 'mRl_chajia'", RelativeLayout.class);
        target.mRlNoChajia = Utils.findRequiredViewAsType(source, R.id.rl_no_chajia, "field 'mRlNoChajia'", RelativeLayout.class);
        target.mTvMarketShow = Utils.findRequiredViewAsType(source, R.id.tv_market_show, "field 'mTvMarketShow'", TextView.class);
        target.mTvUseShoppingCurrencyShow = Utils.findRequiredViewAsType(source, R.id.tv_use_shopping_currency_show, "field 'mTvUseShoppingCurrencyShow'", TextView.class);
        target.mTvPayShow = Utils.findRequiredViewAsType(source, R.id.tv_pay_show, "field 'mTvPayShow'", TextView.class);
        target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field drops the activity's references to its views, so they cannot
        // be touched after teardown.
        target.mIvCommodityInformation = null;
        target.mTvorderStatus = null;
        target.mTvMarketPrice = null;
        target.mTvTransactionPrice = null;
        target.mTvTransaction = null;
        target.mTvSave = null;
        target.mTvLinkmanContacts = null;
        target.mTvAddress = null;
        target.swipeRefresh = null;
        target.mIvDianOne = null;
        target.mTvAuction = null;
        target.mTvTimeOne = null;
        target.mIvDian = null;
        target.mTvTitle = null;
        target.mTvPrice = null;
        target.mTvTime = null;
        target.mVieSuccess = null;
        target.mView2 = null;
        target.mIvDianThree = null;
        target.mTvTitleThree = null;
        target.mTvTimeThree = null;
        target.mView3 = null;
        target.mTvExpressageCompany = null;
        target.mTvCourierNumber = null;
        target.mTvCopyCourierNumber = null;
        target.mLlExpressage = null;
        target.mViewOne = null;
        target.mIvSign = null;
        target.mTvSignTitle = null;
        target.mTvConfirm = null;
        target.mViewLine = null;
        target.mIvSignTwo = null;
        target.mTvSingle = null;
        target.mViewPay = null;
        target.mIvPayOrder = null;
        target.mTvPayOrderBtn = null;
        target.mTvPayOrder = null;
        target.mTvOrder = null;
        target.mTvConfirmTime = null;
        target.mTvPayOrderTime = null;
        target.mTvSignTime = null;
        target.mViewPayOrder = null;
        target.mRlPay = null;
        target.mRlPaySuccess = null;
        target.mRl_chajia = null;
        target.mRlNoChajia = null;
        target.mTvMarketShow = null;
        target.mTvUseShoppingCurrencyShow = null;
        target.mTvPayShow = null;
        target.mSwipeTarget = null;

        // The anonymous listeners capture target, so removing them from the stored views stops
        // those views from keeping the activity reachable.
        view2131624148.setOnClickListener(null);
        view2131624148 = null;
        view2131624153.setOnClickListener(null);
        view2131624153 = null;

        // Cleared last, so this field also serves as the already-unbound flag that is checked at
        // the top.
        this.target = null;
    }
}
