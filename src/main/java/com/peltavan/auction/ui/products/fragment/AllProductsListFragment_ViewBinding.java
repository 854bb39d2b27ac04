/*
 * Binds the list fragment's RecyclerView and refresh layout from the inflated view and clears both
 * again on unbind.
 */
package com.peltavan.auction.ui.products.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;

public class AllProductsListFragment_ViewBinding<T extends AllProductsListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllProductsListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing or of the wrong type, and names the
    // field in its message.
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeTarget = null;
    target.mRefresh = null;

    this.target = null;
  }
}
