/*
 * Connects RegisterActivity's layout to its fields. The constructor looks up each view in source
 * by id and casts it to the field's type. For the four clickable views it also installs a listener
 * that forwards to onViewClicked. unbind reverses this by clearing every field and listener, and
 * may run only once per binding.
 */
package com.peltavan.auction.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the same view; each of the four clickable views
   * has one such field.
   */
  private View view2131624104;

  private View view2131624106;

  private View view2131624186;

  private View view2131624285;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing from source,
    // so a layout without one of these views fails here rather than later at a null field.
    target.mEdtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'mEdtPhoneNumber'", EditText.class);
    target.mEdtGraphCode = Utils.findRequiredViewAsType(source, R.id.edt_graph_code, "field 'mEdtGraphCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_graph_code, "field 'mIvGraphCode' and method 'onViewClicked'");
    target.mIvGraphCode = Utils.castView(view, R.id.iv_graph_code, "field 'mIvGraphCode'", ImageView.class);
    view2131624104 = view;
    // The debouncing listener filters rapid repeated clicks, then passes the clicked view to
    // onViewClicked, whose id picks the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'mEdtPhoneCode'", AppCompatEditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'mTvPhoneCode' and method 'onViewClicked'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'mTvPhoneCode'", TextView.class);
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'mTvUserAgreement' and method 'onViewClicked'");
    target.mTvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'mTvUserAgreement'", TextView.class);
    view2131624186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", AppCompatButton.class);
    view2131624285 = view;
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
    target.mEdtGraphCode = null;
    target.mIvGraphCode = null;
    target.mEdtPhoneCode = null;
    target.mEditPassword = null;
    target.mTvPhoneCode = null;
    target.mCbAgreement = null;
    target.mTvUserAgreement = null;
    target.mBtnRegister = null;

    // Removing the listeners drops each view's hold on the target through the anonymous listener
    // classes.
    view2131624104.setOnClickListener(null);
    view2131624104 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624186.setOnClickListener(null);
    view2131624186 = null;
    view2131624285.setOnClickListener(null);
    view2131624285 = null;

    this.target = null;
  }
}
