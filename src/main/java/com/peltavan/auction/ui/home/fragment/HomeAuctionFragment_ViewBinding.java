/*
 * Binds the fragment's nested scroll view and auction list from the inflated layout into the
 * fragment's fields, and clears them again on unbind. It keeps the fragment so unbind knows what
 * to clear, and a second unbind throws.
 */
package com.peltavan.auction.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class HomeAuctionFragment_ViewBinding<T extends HomeAuctionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAuctionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    // The list is looked up by the id swipe_target; a missing id or a wrong view type fails right
    // here.
    target.mRvHomeAuction = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRvHomeAuction'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNestedScrollView = null;
    target.mRvHomeAuction = null;

    this.target = null;
  }
}
