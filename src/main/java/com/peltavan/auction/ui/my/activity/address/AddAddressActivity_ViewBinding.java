/*
 * Wires AddAddressActivity's annotated fields to views in its layout and sends clicks on the
 * region text and the save button to onViewClicked. The constructor looks up each view by id as a
 * required view, keeps the two clickable views, and gives each a debouncing click listener. unbind
 * reverses all of it: it clears the activity's fields, detaches both listeners and marks the
 * binding as cleared.
 */
package com.peltavan.auction.ui.my.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the region text's click listener.
   */
  private View view2131624095;

  /**
   * Kept only so unbind can detach the save button's click listener.
   */
  private View view2131624099;

  @UiThread
  public AddAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    target.mEdtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'mEdtPhoneNumber'", EditText.class);
    View view;
    // The region text is both a bound field and a click target, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view2131624095 = view;
    // A debouncing listener, so a fast repeat tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'mEdtDetailAddress'", EditText.class);
    target.mCbDefaultAddress = Utils.findRequiredViewAsType(source, R.id.cb_default_address, "field 'mCbDefaultAddress'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131624099 = view;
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
    // A null target means unbind already ran; a second call throws instead of doing the work
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtName = null;
    target.mEdtPhoneNumber = null;
    target.mTvAddress = null;
    target.mEdtDetailAddress = null;
    target.mCbDefaultAddress = null;

    // Detaching the listeners drops their references to the activity.
    view2131624095.setOnClickListener(null);
    view2131624095 = null;
    view2131624099.setOnClickListener(null);
    view2131624099 = null;

    // Clearing the target is what makes a later unbind call throw.
    this.target = null;
  }
}
