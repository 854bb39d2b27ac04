/*
 * Binds AllProductsFragment's view fields to views found by id in the inflated layout, and wires
 * the selector icon's click to onViewClicked. The constructor does every lookup at once; unbind
 * later clears the fields and the click listener, and works only once per binding.
 */
package com.peltavan.auction.ui.products.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AllProductsFragment_ViewBinding<T extends AllProductsFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the clicked view so unbind can detach its listener.
     */
    private View view2131624373;

    @UiThread
    public AllProductsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has the wrong
        // type.
        target.mFmHead = Utils.findRequiredViewAsType(source, R.id.fm_head, "field 'mFmHead'", FrameLayout.class);
        target.mMainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mMainTab'", SlidingTabLayout.class);
        target.mVpProducts = Utils.findRequiredViewAsType(source, R.id.vp_home_auction, "field 'mVpProducts'", ViewPager.class);
        // This view serves both a field and a click method, so it is found once, then cast for the
        // field.
        View view = Utils.findRequiredView(source, R.id.iv_select_products, "field 'mIvSelectProducts' and method 'onViewClicked'");
        target.mIvSelectProducts = Utils.castView(view, R.id.iv_select_products, "field 'mIvSelectProducts'", ImageView.class);
        view2131624373 = view;
        // Clicks go through ButterKnife's debouncing listener before reaching the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFmHead = null;
        target.mMainTab = null;
        target.mVpProducts = null;
        target.mIvSelectProducts = null;
        target.mSwipeRefresh = null;

        // Clearing the listener drops the click handler's hold on the fragment.
        view2131624373.setOnClickListener(null);
        view2131624373 = null;

        this.target = null;
    }
}
