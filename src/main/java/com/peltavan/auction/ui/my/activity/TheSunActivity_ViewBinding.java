/*
 * Looks up the text field, image list and publish button in the given root view and stores them in
 * TheSunActivity's fields. It also routes debounced publish clicks to onViewClicked. unbind
 * reverses this by nulling the three fields, removing the listener and dropping the target, and it
 * throws IllegalStateException on a second call. The activity's view fields hold views only
 * between construction and unbind.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class TheSunActivity_ViewBinding<T extends TheSunActivity> implements Unbinder {
  protected T target;
  private View clickedView;

  @UiThread
  public TheSunActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    target.mRvAppraise = Utils.findRequiredViewAsType(source, R.id.rv_appraise, "field 'mRvAppraise'", RecyclerView.class);
    // The publish button is looked up once, so the same view instance serves both the typed field
    // and the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'onViewClicked'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
    clickedView = view;
    clickedView.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEdtContent = null;
    target.mRvAppraise = null;
    target.mBtnPublish = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
    this.target = null;
  }
}
