/*
 * ButterKnife binding for BindPhoneSuccessActivity: it finds btn_back, which must exist, and
 * routes clicks through a debouncing listener to target.onClick. unbind removes that listener and
 * drops the view and target references. A second unbind throws IllegalStateException.
 */
package com.peltavan.auction.ui.my.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class BindPhoneSuccessActivity_ViewBinding<T extends BindPhoneSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the bound button so unbind can remove its listener.
   */
  private View view2131624316;

  @UiThread
  public BindPhoneSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_back is missing from the layout; the text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131624316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131624316.setOnClickListener(null);
    view2131624316 = null;

    this.target = null;
  }
}
