/*
 * Binds the two lists of RechargeCenterActivity from the given root view and routes pay button
 * clicks to onViewClicked; unbind clears all of this again and can run only once.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class RechargeCenterActivity_ViewBinding<T extends RechargeCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View view2131230999;

  @UiThread
  public RechargeCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.rv_recharge_amount, "field 'mRvRechargeAmount'", RecyclerView.class);
    target.mRvRechargeStyle = Utils.findRequiredViewAsType(source, R.id.rv_recharge_style, "field 'mRvRechargeStyle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    view2131230999 = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so rapid taps
    // start onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // target is set to null at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvRechargeAmount = null;
    target.mRvRechargeStyle = null;

    view2131230999.setOnClickListener(null);
    view2131230999 = null;

    this.target = null;
  }
}
