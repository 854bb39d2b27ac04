/*
 * Looks up the activity's two bound views by id in the source view and assigns them to its fields,
 * and unbind clears them again. findRequiredViewAsType fails when a view is missing or has the
 * wrong type. unbind may run only once.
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

public class IntegralDetailActivity_ViewBinding<T extends IntegralDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvIntegral = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvIntegral'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mRefresh'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvIntegral = null;
    target.mRefresh = null;

    // Clearing target is what makes a second unbind throw IllegalStateException.
    this.target = null;
  }
}
