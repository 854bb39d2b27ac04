/*
 * Binds two TextViews of a ConfirmReceiptActivity, tv_next and tv_go_single, and sends clicks on
 * either one to the same onViewClicked(View) method. Both views are also kept in this object, so
 * unbind can remove their listeners after the target's fields have been cleared.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class ConfirmReceiptActivity_ViewBinding<T extends ConfirmReceiptActivity> implements Unbinder {
  protected T target;

  private View tvNextView;

  private View tvGoSingleView;

  @UiThread
  public ConfirmReceiptActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can tell the two views apart by it.
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for the second lookup, since tvNextView already holds the
    // first view.
    view = Utils.findRequiredView(source, R.id.tv_go_single, "field 'mTvGoSingle' and method 'onViewClicked'");
    target.mTvGoSingle = Utils.castView(view, R.id.tv_go_single, "field 'mTvGoSingle'", TextView.class);
    tvGoSingleView = view;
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
    T target = this.target;
    // Once unbound, target is null and any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvNext = null;
    target.mTvGoSingle = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvGoSingleView.setOnClickListener(null);
    tvGoSingleView = null;

    this.target = null;
  }
}
