/*
 * Wires the reset-password screen's views into a ResetPasswordActivity and sends the reset
 * button's clicks to its onViewClicked, then undoes all of it on unbind. The constructor finds two
 * EditText fields and the button in the source view and stores them on the target. unbind clears
 * those fields, detaches the click listener and drops the target, so it can run only once.
 */
package com.peltavan.auction.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  protected T target;

  private View btnResetPasswordView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    target.mEdtComfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_comfirm_password, "field 'mEdtComfirmPassword'", EditText.class);
    // The button view is also kept in btnResetPasswordView, so unbind can remove its listener
    // after the target's field has been cleared.
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "field 'mBtnResetPassword' and method 'onViewClicked'");
    target.mBtnResetPassword = Utils.castView(view, R.id.btn_reset_password, "field 'mBtnResetPassword'", Button.class);
    btnResetPasswordView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which filters rapid repeat taps
    // before onViewClicked is called.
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
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtPassword = null;
    target.mEdtComfirmPassword = null;
    target.mBtnResetPassword = null;

    btnResetPasswordView.setOnClickListener(null);
    btnResetPasswordView = null;

    this.target = null;
  }
}
