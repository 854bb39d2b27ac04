/*
 * Connects the tv_to_auction view inside the given root view to
 * RechargeSuccessActivity.onViewClicked through a debouncing click listener. unbind undoes it by
 * removing the listener and dropping both references so the activity can be released. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class RechargeSuccessActivity_ViewBinding<T extends RechargeSuccessActivity> implements Unbinder {
  protected T target;

  private View clickedView;

  @UiThread
  public RechargeSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws when the layout has no view with this id, and the string names this
    // binding in that error.
    clickedView = Utils.findRequiredView(source, R.id.tv_to_auction, "method 'onViewClicked'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    clickedView.setOnClickListener(null);
    clickedView = null;

    this.target = null;
  }
}
