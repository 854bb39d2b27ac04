/*
 * Assigns a RecyclerView and a SwipeToLoadLayout from the source view to a MySunSheetActivity and
 * clears them again on unbind. Each lookup throws if its id is missing or the view is of another
 * type.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;

public class MySunSheetActivity_ViewBinding<T extends MySunSheetActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MySunSheetActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeTarget = null;
    target.mRefresh = null;

    this.target = null;
  }
}
