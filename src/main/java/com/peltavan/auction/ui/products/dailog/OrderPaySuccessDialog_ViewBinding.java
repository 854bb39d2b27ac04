/*
 * Connects the two buttons of OrderPaySuccessDialog to its onViewClicked handler, and removes
 * those listeners again on unbind.
 */
package com.peltavan.auction.ui.products.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class OrderPaySuccessDialog_ViewBinding<T extends OrderPaySuccessDialog> implements Unbinder {
  protected T target;

  private View tvLookOrderView;

  private View tvBackView;

  @UiThread
  public OrderPaySuccessDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, so both buttons must exist in
    // dialog_order_pay_success.
    view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'onViewClicked'");
    tvLookOrderView = view;
    // The debouncing listener keeps a rapid second tap from reaching onViewClicked again, which
    // would start the order screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Clearing the listeners stops the views from keeping a reference to
    // the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvLookOrderView.setOnClickListener(null);
    tvLookOrderView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
