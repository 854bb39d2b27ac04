/*
 * Binds BindPhoneActivity's fields. Three of them (the graph code image, the phone code text and
 * the bind button) also send clicks to a single onViewClicked(View), which must tell them apart by
 * the view passed in. Each clickable view is stored twice, once in the activity field and once
 * here, so unbind can still remove its listener after the activity fields are nulled.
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

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  private View ivGraphCodeView;

  private View tvPhoneCodeView;

  private View btnBindView;

  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView checks the type without
    // searching again.
    view = Utils.findRequiredView(source, R.id.iv_graph_code, "field 'mIvGraphCode' and method 'onViewClicked'");
    target.mIvGraphCode = Utils.castView(view, R.id.iv_graph_code, "field 'mIvGraphCode'", ImageView.class);
    ivGraphCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mEdtGraphCode = Utils.findRequiredViewAsType(source, R.id.edt_graph_code, "field 'mEdtGraphCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'mTvPhoneCode' and method 'onViewClicked'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'mTvPhoneCode'", TextView.class);
    tvPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields only; these edit texts get no click handler.
    target.mEdtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'mEdtPhoneNumber'", EditText.class);
    target.mEdtPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'mEdtPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onViewClicked'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    btnBindView = view;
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
    // Throws on a second call, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvGraphCode = null;
    target.mEdtGraphCode = null;
    target.mTvPhoneCode = null;
    target.mEdtPhoneNumber = null;
    target.mEdtPhoneCode = null;
    target.mBtnBind = null;

    // Listeners are removed through the references kept here, since the activity fields were
    // nulled just above.
    ivGraphCodeView.setOnClickListener(null);
    ivGraphCodeView = null;
    tvPhoneCodeView.setOnClickListener(null);
    tvPhoneCodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;

    this.target = null;
  }
}
