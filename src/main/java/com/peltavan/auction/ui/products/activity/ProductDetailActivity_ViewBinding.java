/*
 * Binds a ProductDetailActivity's view fields to views found by id in a layout, routes clicks on
 * ten of those views to the activity's single onViewClicked method, and later undoes both steps.
 * The constructor looks up each required view under the source root, checks its class, and stores
 * it on the target. For each clickable view it also keeps a private reference and installs a
 * debouncing listener. unbind reverses this by nulling every bound field, detaching each listener
 * through the private references and clearing target, so it works once per binding and throws on a
 * repeat call.
 */
package com.peltavan.auction.ui.products.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.CenterTextView;
import com.peltavan.auction.widgets.PlatformLabelLayout;
import com.peltavan.auction.widgets.textview.TimeTextBgView;
import com.peltavan.auction.widgets.textview.TimeTextView;

/**
 * Generic over T so one binding accepts ProductDetailActivity or any subclass and assigns the same
 * inherited fields on it.
 */
public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
    /**
     * Holds the activity from construction until unbind. The null it is set to afterwards is how
     * unbind recognises a second call.
     */
    protected T target;
    /**
     * These private fields keep each view that received a click listener. They are separate from
     * the target's fields so unbind can still detach the listeners after those fields are nulled.
     * ivBackView has no matching field on the target at all.
     */
    private View ivReduceView;
    private View ivPlusView;
    private View llBidView;
    private View llToNextBidView;
    private View ctvCollectView;
    private View ivCloseView;
    private View tvBidRecordView;
    private View llNotStartedView;
    private View llBidSuccessView;
    private View ivBackView;

    /**
     * Must run on the main thread, because it reads the view hierarchy and sets listeners. It is
     * expected to run after the activity's layout has been inflated under source.
     */
    @UiThread
    public ProductDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id under source and throws IllegalStateException if
        // it is missing or of another class. The quoted field name goes into the message, so a
        // layout missing any id fails here, not later with a NullPointerException.
        target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'mFlBanner'", RelativeLayout.class);
        target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", ViewPager.class);
        target.mLlIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'mLlIndicator'", LinearLayout.class);
        target.mIvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.iv_business_status, "field 'mIvBusinessStatus'", ImageView.class);
        target.mTvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'mTvCurrentPrice'", TextView.class);
        target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'mTvMarketPrice'", TextView.class);
        target.mTvOnlookers = Utils.findRequiredViewAsType(source, R.id.tv_onlookers, "field 'mTvOnlookers'", TextView.class);
        target.mTtvTimeBg = Utils.findRequiredViewAsType(source, R.id.ttv_time_bg, "field 'mTtvTimeBg'", TimeTextBgView.class);
        target.mTtvTime = Utils.findRequiredViewAsType(source, R.id.ttv_time, "field 'mTtvTime'", TimeTextView.class);
        target.mTvBidInfo = Utils.findRequiredViewAsType(source, R.id.tv_bid_info, "field 'mTvBidInfo'", TextView.class);
        target.mRvNowBid = Utils.findRequiredViewAsType(source, R.id.rv_now_bid, "field 'mRvNowBid'", RecyclerView.class);
        target.mTvHadBid = Utils.findRequiredViewAsType(source, R.id.tv_had_bid, "field 'mTvHadBid'", TextView.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mPlbLabels = Utils.findRequiredViewAsType(source, R.id.plb_labels, "field 'mPlbLabels'", PlatformLabelLayout.class);
        target.mRvAuctionInfo = Utils.findRequiredViewAsType(source, R.id.rv_auction_info, "field 'mRvAuctionInfo'", RecyclerView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        // Clickable views use a two-step lookup. findRequiredView returns the raw View, with a
        // message naming both the field and the handler. castView then checks the class before the
        // field is assigned, and the raw view is saved for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce' and method 'onViewClicked'");
        target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
        ivReduceView = view;
        // The debouncing listener drops quick repeat taps, so one burst of taps on this button
        // yields one call. It captures target, so the activity stays reachable from this view
        // until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners forward to the same method, passing the tapped view as p0.
                // onViewClicked must therefore tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.mEdtBidNumber = Utils.findRequiredViewAsType(source, R.id.edt_bid_number, "field 'mEdtBidNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_plus, "field 'mIvPlus' and method 'onViewClicked'");
        target.mIvPlus = Utils.castView(view, R.id.iv_plus, "field 'mIvPlus'", ImageView.class);
        ivPlusView = view;
        // Second listener of the same shape. Adding a clickable view means repeating this
        // three-step pattern and adding a matching private field and unbind lines.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bid, "field 'mLlBid' and method 'onViewClicked'");
        target.mLlBid = Utils.castView(view, R.id.ll_bid, "field 'mLlBid'", LinearLayout.class);
        llBidView = view;
        // A whole layout container is made clickable here, not a single image or text view. The
        // tap reaches onViewClicked with the container as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlAuction = Utils.findRequiredViewAsType(source, R.id.ll_auction, "field 'mLlAuction'", LinearLayout.class);
        target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
        target.mTvToNextProduct = Utils.findRequiredViewAsType(source, R.id.tv_to_next_product, "field 'mTvToNextProduct'", TextView.class);
        target.mLlBidEnd = Utils.findRequiredViewAsType(source, R.id.ll_bid_end, "field 'mLlBidEnd'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_to_next_bid, "field 'mLlToNextBid' and method 'onViewClicked'");
        target.mLlToNextBid = Utils.castView(view, R.id.ll_to_next_bid, "field 'mLlToNextBid'", LinearLayout.class);
        llToNextBidView = view;
        // Same forwarding as above, but for the ll_to_next_bid container. Its view is kept in
        // llToNextBidView so unbind can detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv_collect, "field 'mCtvCollect' and method 'onViewClicked'");
        target.mCtvCollect = Utils.castView(view, R.id.ctv_collect, "field 'mCtvCollect'", CenterTextView.class);
        ctvCollectView = view;
        // ctv_collect is cast to the custom CenterTextView. A layout that declares a different
        // class under this id fails the cast check here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        target.mRlAutoOfferPrice = Utils.findRequiredViewAsType(source, R.id.rl_auto_offer_price, "field 'mRlAutoOfferPrice'", RelativeLayout.class);
        // The field name and the id differ: mTvOfferPriceTitle reads from tv_auto_price_number.
        // Renaming that id in the layout means changing this line, which a search by field name
        // would not suggest.
        target.mTvOfferPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_auto_price_number, "field 'mTvOfferPriceTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        ivCloseView = view;
        // Fourth clickable view in order. Its listener is detached in unbind through ivCloseView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Another name mismatch: mRgOfferPrice is bound to rg_auto_transaction, a RadioGroup.
        target.mRgOfferPrice = Utils.findRequiredViewAsType(source, R.id.rg_auto_transaction, "field 'mRgOfferPrice'", RadioGroup.class);
        target.mTvNextBidCountDown = Utils.findRequiredViewAsType(source, R.id.tv_next_bid_countdown, "field 'mTvNextBidCountDown'", TextView.class);
        target.mDetailAppbar = Utils.findRequiredViewAsType(source, R.id.detail_appbar, "field 'mDetailAppbar'", AppBarLayout.class);
        target.mLlNotStartedTitle = Utils.findRequiredViewAsType(source, R.id.ll_not_started_title, "field 'mLlNotStartedTitle'", LinearLayout.class);
        target.mTvBidPriceNumber = Utils.findRequiredViewAsType(source, R.id.tv_bid_price_number, "field 'mTvBidPriceNumber'", TextView.class);
        target.mTvCollectNumber = Utils.findRequiredViewAsType(source, R.id.tv_collect_number, "field 'mTvCollectNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bid_record, "field 'mTvBidRecord' and method 'onViewClicked'");
        target.mTvBidRecord = Utils.castView(view, R.id.tv_bid_record, "field 'mTvBidRecord'", TextView.class);
        tvBidRecordView = view;
        // The bid-record text view is both a bound field and a click source. Both are cleared
        // separately in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlBidInfo = Utils.findRequiredViewAsType(source, R.id.ll_bid_info, "field 'mLlBidInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_not_started, "field 'mLlNotStarted' and method 'onViewClicked'");
        target.mLlNotStarted = Utils.castView(view, R.id.ll_not_started, "field 'mLlNotStarted'", LinearLayout.class);
        llNotStartedView = view;
        // The not-started container is clickable as a whole, like ll_bid and ll_bid_success below.
        // Each such container forwards to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bid_success, "field 'mLlBidSuccess' and method 'onViewClicked'");
        target.mLlBidSuccess = Utils.castView(view, R.id.ll_bid_success, "field 'mLlBidSuccess'", LinearLayout.class);
        llBidSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlPriceTopInfo = Utils.findRequiredViewAsType(source, R.id.rl_price_top_info, "field 'mRlPriceTopInfo'", RelativeLayout.class);
        target.mRlPriceInfo = Utils.findRequiredViewAsType(source, R.id.rl_price_info, "field 'mRlPriceInfo'", RelativeLayout.class);
        target.mTvStartTimeTop = Utils.findRequiredViewAsType(source, R.id.tv_start_time_top, "field 'mTvStartTimeTop'", TextView.class);
        target.mTvStartTimeBottom = Utils.findRequiredViewAsType(source, R.id.tv_start_time_bottom, "field 'mTvStartTimeBottom'", TextView.class);
        target.mTvAuctionCurrency = Utils.findRequiredViewAsType(source, R.id.tv_auction_currency, "field 'mTvAuctionCurrency'", TextView.class);
        target.mTvCommodity = Utils.findRequiredViewAsType(source, R.id.tv_commodity, "field 'mTvCommodity'", TextView.class);
        target.mLlEntrustBid = Utils.findRequiredViewAsType(source, R.id.ll_entrust_bid, "field 'mLlEntrustBid'", LinearLayout.class);
        target.mTvEntrustBid = Utils.findRequiredViewAsType(source, R.id.tv_entrust_bid, "field 'mTvEntrustBid'", TextView.class);
        // Uses the untyped lookup, so mViewStatusBar is a plain View and no class check is made
        // beyond existence.
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        target.mToolbarPriceInfo = Utils.findRequiredViewAsType(source, R.id.toolbar_price_info, "field 'mToolbarPriceInfo'", Toolbar.class);
        target.mTvCurrentToolbarPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_toolbar_price, "field 'mTvCurrentToolbarPrice'", TextView.class);
        target.mTvMarketToolbarTime = Utils.findRequiredViewAsType(source, R.id.tv_market_toolbar_time, "field 'mTvMarketToolbarTime'", TextView.class);
        target.mTvCurrentToolbarType = Utils.findRequiredViewAsType(source, R.id.tv_current_toolbar_type, "field 'mTvCurrentToolbarType'", TextView.class);
        target.mTvCurrentToolbarTime = Utils.findRequiredViewAsType(source, R.id.tv_current_toolbar_time, "field 'mTvCurrentToolbarTime'", TextView.class);
        target.mTvNowPay = Utils.findRequiredViewAsType(source, R.id.tv_now_pay, "field 'mTvNowPay'", TextView.class);
        target.mTvToastValue = Utils.findRequiredViewAsType(source, R.id.tv_toast_value, "field 'mTvToastValue'", TextView.class);
        // iv_back only gets a listener; no target field is assigned. The activity sees this view
        // only as the argument to onViewClicked, and the message names just the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A binding subclass that overrides unbind must call this version, or these fields and
     * listeners stay set.
     */
    @CallSuper
    @Override
    public void unbind() {
        // The target is copied into a local variable before the check. The null test makes unbind
        // one-shot: a second call throws IllegalStateException with a clear message, instead of
        // failing on the already-cleared listener fields below.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every field the constructor assigned, in the same order, so the activity holds no
        // references to views of a layout it no longer uses. Any field added to the constructor
        // needs a line here too.
        target.mFlBanner = null;
        target.mVpBanner = null;
        target.mLlIndicator = null;
        target.mIvBusinessStatus = null;
        target.mTvCurrentPrice = null;
        target.mTvMarketPrice = null;
        target.mTvOnlookers = null;
        target.mTtvTimeBg = null;
        target.mTtvTime = null;
        target.mTvBidInfo = null;
        target.mRvNowBid = null;
        target.mTvHadBid = null;
        target.mIvLogo = null;
        target.mTvName = null;
        target.mPlbLabels = null;
        target.mRvAuctionInfo = null;
        target.mTabLayout = null;
        target.mViewpager = null;
        target.mIvReduce = null;
        target.mEdtBidNumber = null;
        target.mIvPlus = null;
        target.mLlBid = null;
        target.mLlAuction = null;
        target.mTvPayPrice = null;
        target.mTvToNextProduct = null;
        target.mLlBidEnd = null;
        target.mLlToNextBid = null;
        target.mCtvCollect = null;
        target.mLlBottom = null;
        target.mRlAutoOfferPrice = null;
        target.mTvOfferPriceTitle = null;
        target.mIvClose = null;
        target.mRgOfferPrice = null;
        target.mTvNextBidCountDown = null;
        target.mDetailAppbar = null;
        target.mLlNotStartedTitle = null;
        target.mTvBidPriceNumber = null;
        target.mTvCollectNumber = null;
        target.mTvBidRecord = null;
        target.mLlBidInfo = null;
        target.mLlNotStarted = null;
        target.mLlBidSuccess = null;
        target.mRlPriceTopInfo = null;
        target.mRlPriceInfo = null;
        target.mTvStartTimeTop = null;
        target.mTvStartTimeBottom = null;
        target.mTvAuctionCurrency = null;
        target.mTvCommodity = null;
        target.mLlEntrustBid = null;
        target.mTvEntrustBid = null;
        target.mViewStatusBar = null;
        target.mToolbarPriceInfo = null;
        target.mTvCurrentToolbarPrice = null;
        target.mTvMarketToolbarTime = null;
        target.mTvCurrentToolbarType = null;
        target.mTvCurrentToolbarTime = null;
        target.mTvNowPay = null;
        target.mTvToastValue = null;

        // Listeners are removed through the private copies, because the target's fields were
        // nulled above. Dropping each listener breaks its captured reference to target. Each
        // private field is then nulled so this binding holds no views either.
        ivReduceView.setOnClickListener(null);
        ivReduceView = null;
        ivPlusView.setOnClickListener(null);
        ivPlusView = null;
        llBidView.setOnClickListener(null);
        llBidView = null;
        llToNextBidView.setOnClickListener(null);
        llToNextBidView = null;
        ctvCollectView.setOnClickListener(null);
        ctvCollectView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvBidRecordView.setOnClickListener(null);
        tvBidRecordView = null;
        llNotStartedView.setOnClickListener(null);
        llNotStartedView = null;
        llBidSuccessView.setOnClickListener(null);
        llBidSuccessView = null;
        // ivBackView is the only click source with no target field, so this private copy is the
        // sole way to reach its listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        // Clearing target last marks the binding as spent. This is exactly what the check at the
        // top of unbind tests on a later call.
        this.target = null;
    }
}
