/*
 * Binds the refresh layout and its list in AddressManageActivity and routes taps on the add button
 * to onViewClicked; unbind undoes both and may run only once.
 */
package com.peltavan.auction.ui.my.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;

public class AddressManageActivity_ViewBinding<T extends AddressManageActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the listener from the add button.
   */
  private View clickedView;

  @UiThread
  public AddressManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeToLoadLayout.class);
    // findRequiredView throws if the layout has no tv_add, so a layout mismatch shows up at bind
    // time.
    clickedView = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    clickedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeTarget = null;
    target.mRefresh = null;

    clickedView.setOnClickListener(null);
    clickedView = null;

    this.target = null;
  }
}
