/*
 * Binds OfferPriceRecordActivity's two view fields from its inflated layout, and nulls them on
 * unbind, after which the activity's null check on mRefresh in loadFinish applies.
 */
package com.peltavan.auction.ui.products.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;

public class OfferPriceRecordActivity_ViewBinding<T extends OfferPriceRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OfferPriceRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of another type throws, rather than
    // leaving the field null.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeToLoadLayout.class);
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefresh = null;
    target.mSwipeTarget = null;

    this.target = null;
  }
}
