/*
 * Connects the login layout to the activity: thirteen views are stored in fields. Nine clickable
 * views send their clicks to the one onViewClicked, which gets the clicked view so it can tell
 * them apart: login, agreement, phone code, login state, graph code, forget password, WeChat, QQ
 * and register. unbind clears the fields and listeners and may run only once.
 */
package com.peltavan.auction.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove its listener, including the three that have
   * no activity field.
   */
  private View btnLoginView;

  private View tvUserAgreementView;

  private View tvPhoneCodeView;

  private View textLoginStateView;

  private View ivGraphCodeView;

  private View tvForgetPasswrodView;

  private View tvWechatLoginView;

  private View tvQqLoginView;

  private View tvRegisterView;

  /**
   * Marked for the main thread; every lookup searches within source.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or the view has another type;
    // the quoted text names the field in that error.
    target.mEdtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'mEdtPhoneNumber'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    // Views that are both fields and click targets are looked up untyped, cast separately, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", AppCompatButton.class);
    btnLoginView = view;
    // The debouncing listener swallows a click that arrives before the previous one is released,
    // so a double tap on login submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutLoginPsd = Utils.findRequiredViewAsType(source, R.id.layout_login_psd, "field 'mLayoutLoginPsd'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'mTvUserAgreement' and method 'onViewClicked'");
    target.mTvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'mTvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLayoutLoginMsg and mEdtPhoneCode are plain fields with no listener, so unbind only nulls
    // them.
    target.mLayoutLoginMsg = Utils.findRequiredViewAsType(source, R.id.layout_login_msg, "field 'mLayoutLoginMsg'", LinearLayout.class);
    target.mEdtPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'mEdtPhoneCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'mTvPhoneCode' and method 'onViewClicked'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'mTvPhoneCode'", TextView.class);
    tvPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_login_state, "field 'mTextLoginState' and method 'onViewClicked'");
    target.mTextLoginState = Utils.castView(view, R.id.text_login_state, "field 'mTextLoginState'", TextView.class);
    textLoginStateView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_forget_passwrod, "field 'mTvForgetPasswrod' and method 'onViewClicked'");
    target.mTvForgetPasswrod = Utils.castView(view, R.id.tv_forget_passwrod, "field 'mTvForgetPasswrod'", TextView.class);
    tvForgetPasswrodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat, QQ and register entries have no activity field; they exist only as click targets
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onViewClicked'");
    tvWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onViewClicked'");
    tvQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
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
    // A second unbind throws instead of acting on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its views after unbind; any later use of them sees
    // null.
    target.mEdtPhoneNumber = null;
    target.mEdtPassword = null;
    target.mCbAgreement = null;
    target.mBtnLogin = null;
    target.mLayoutLoginPsd = null;
    target.mTvUserAgreement = null;
    target.mLayoutLoginMsg = null;
    target.mEdtPhoneCode = null;
    target.mTvPhoneCode = null;
    target.mTextLoginState = null;
    target.mEdtGraphCode = null;
    target.mIvGraphCode = null;
    target.mTvForgetPasswrod = null;

    // Listeners are removed before the view references are dropped, since each listener holds the
    // activity; the order among the nine does not matter.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPhoneCodeView.setOnClickListener(null);
    tvPhoneCodeView = null;
    textLoginStateView.setOnClickListener(null);
    textLoginStateView = null;
    ivGraphCodeView.setOnClickListener(null);
    ivGraphCodeView = null;
    tvForgetPasswrodView.setOnClickListener(null);
    tvForgetPasswrodView = null;
    tvWechatLoginView.setOnClickListener(null);
    tvWechatLoginView = null;
    tvQqLoginView.setOnClickListener(null);
    tvQqLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;

    // Clearing the target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
