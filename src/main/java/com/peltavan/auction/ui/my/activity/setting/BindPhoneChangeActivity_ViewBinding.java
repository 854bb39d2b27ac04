/*
 * Binds the phone text of BindPhoneChangeActivity and wires the next button to onClick(), which
 * takes no view because it has one source.
 */
package com.peltavan.auction.ui.my.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class BindPhoneChangeActivity_ViewBinding<T extends BindPhoneChangeActivity> implements Unbinder {
  protected T target;

  /**
   * The only reference to the next button, used by unbind to remove its listener.
   */
  private View btnNextView;

  @UiThread
  public BindPhoneChangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textChangePhone = Utils.findRequiredViewAsType(source, R.id.text_change_phone, "field 'textChangePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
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
    T target = this.target;
    // target is cleared last, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textChangePhone = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
