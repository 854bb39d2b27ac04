/*
 * Binds CheckPhoneActivity's hint, its code inputs and three clickable views (the check button,
 * the graph code image and the phone code text). All three send clicks to onViewClicked(View),
 * which tells them apart by the view passed in. The clickable views are also kept in this object
 * so that unbind can clear their listeners after the activity fields are nulled.
 */
package com.peltavan.auction.ui.my.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class CheckPhoneActivity_ViewBinding<T extends CheckPhoneActivity> implements Unbinder {
  protected T target;

  private View btnCheckView;

  private View ivGraphCodeView;

  private View tvPhoneCodeView;

  @UiThread
  public CheckPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mEdtPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'mEdtPhoneCode'", EditText.class);
    // The check button is both a field and a click source, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'mBtnCheck' and method 'onViewClicked'");
    target.mBtnCheck = Utils.castView(view, R.id.btn_check, "field 'mBtnCheck'", Button.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so that the shared handler can tell the check button from
        // the other two.
        target.onViewClicked(p0);
      }
    });
    // mEdtGraphCode gets no listener; it is only bound as a field.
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
    // The phone code text is bound the same way as the image above: a field, a kept reference and
    // a click handler.
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'mTvPhoneCode' and method 'onViewClicked'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'mTvPhoneCode'", TextView.class);
    tvPhoneCodeView = view;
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
    // target is cleared at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHint = null;
    target.mEdtPhoneCode = null;
    target.mBtnCheck = null;
    target.mEdtGraphCode = null;
    target.mIvGraphCode = null;
    target.mTvPhoneCode = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity.
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    ivGraphCodeView.setOnClickListener(null);
    ivGraphCodeView = null;
    tvPhoneCodeView.setOnClickListener(null);
    tvPhoneCodeView = null;

    this.target = null;
  }
}
