/*
 * Finds a Toolbar, a SwipeToLoadLayout and a RecyclerView in the source view and stores them on a
 * PurchaseGoodsActivity. unbind sets the same three fields and the target to null. There are no
 * listeners to remove, so unbind needs nothing but the target reference.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;

public class PurchaseGoodsActivity_ViewBinding<T extends PurchaseGoodsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PurchaseGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The swipe_refresh id is bound as a SwipeToLoadLayout here, so the layout must hold that
    // class at this id or the typed lookup throws.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeToLoadLayout.class);
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mSwipeRefresh = null;
    target.mSwipeTarget = null;

    this.target = null;
  }
}
