/*
 * Connects the password-reset layout to the activity's fields, and routes clicks on the phone code
 * text, the graph code image and the reset button to onViewClicked. unbind reverses both steps and
 * may run only once.
 */
package com.peltavan.auction.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Views with a click listener are also kept here, because unbind must detach their listeners
   * even where the activity has no field for the view.
   */
  private View tvPhoneCodeView;

  private View ivGraphCodeView;

  private View btnResetPasswrodView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'mEdtPhoneNumber'", EditText.class);
    target.mEdtPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'mEdtPhoneCode'", AppCompatEditText.class);
    // The untyped lookup followed by castView lets the same view be both stored and given a
    // listener; the quoted text names both uses in the error raised for a missing id.
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'mTvPhoneCode' and method 'onViewClicked'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'mTvPhoneCode'", TextView.class);
    tvPhoneCodeView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's handling
    // is released, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtGraphCode = Utils.findRequiredViewAsType(source, R.id.edt_graph_code, "field 'mEdtGraphCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_graph_code, "field 'mIvGraphCode' and method 'onViewClicked'");
    target.mIvGraphCode = Utils.castView(view, R.id.iv_graph_code, "field 'mIvGraphCode'", ImageView.class);
    ivGraphCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset button has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_reset_passwrod, "method 'onViewClicked'");
    btnResetPasswrodView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtPhoneNumber = null;
    target.mEdtPhoneCode = null;
    target.mTvPhoneCode = null;
    target.mEdtGraphCode = null;
    target.mIvGraphCode = null;

    // Removing the listeners drops their hold on the activity, which would otherwise stay
    // reachable from the views.
    tvPhoneCodeView.setOnClickListener(null);
    tvPhoneCodeView = null;
    ivGraphCodeView.setOnClickListener(null);
    ivGraphCodeView = null;
    btnResetPasswrodView.setOnClickListener(null);
    btnResetPasswrodView = null;

    this.target = null;
  }
}
