/*
 * Binds the views of an IntegralDialog and sends both button clicks to its onclick method. The
 * constructor finds each required view in source and throws if one is missing or has the wrong
 * type. unbind then nulls every field and listener, and it may run only once.
 */
package com.peltavan.auction.ui.my.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class IntegralDialog_ViewBinding<T extends IntegralDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listeners from these exact views.
   */
  private View view2131231060;

  private View view2131231061;

  @UiThread
  public IntegralDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onclick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view2131231060 = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onclick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mBtnCancel = null;
    target.mBtnOk = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // dialog.
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;

    this.target = null;
  }
}
