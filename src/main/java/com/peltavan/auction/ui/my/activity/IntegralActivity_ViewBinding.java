/*
 * Finds two TextViews, a RecyclerView and a SwipeRefreshLayout in the source view and assigns them
 * to an IntegralActivity's fields. unbind sets those fields back to null and drops the target. No
 * listeners are attached, so there is nothing else to detach.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class IntegralActivity_ViewBinding<T extends IntegralActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id, or a view of a different class, throws
    // here.
    target.mMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mMyCoin'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.rvIntegral = Utils.findRequiredViewAsType(source, R.id.rv_integral, "field 'rvIntegral'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyCoin = null;
    target.mTvNumber = null;
    target.rvIntegral = null;
    target.swipeRefresh = null;

    this.target = null;
  }
}
