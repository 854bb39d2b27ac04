/*
 * Butter Knife binding for CoinActivity. The constructor looks up each bound view by id in source
 * and assigns it to the matching activity field; it fails if a view is missing or has the wrong
 * type. unbind sets those fields and the target to null, so the views are no longer held, and it
 * may run only once.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.CenterTextView;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;
import com.flyco.tablayout.SlidingTabLayout;

public class CoinActivity_ViewBinding<T extends CoinActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CoinActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a field description, which is used in the exception raised when the view
    // is absent.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_shopping_currency, "field 'mViewPager'", ViewPager.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeToLoadLayout.class);
    target.mTvShoppingCurrency = Utils.findRequiredViewAsType(source, R.id.tv_shopping_currency, "field 'mTvShoppingCurrency'", CenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tabLayout = null;
    target.mViewPager = null;
    target.mRefresh = null;
    target.mTvShoppingCurrency = null;

    this.target = null;
  }
}
