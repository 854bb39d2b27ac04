/*
 * Binds PropertyDetailActivity's five TextViews from the layout by id and clears them again on
 * unbind.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class PropertyDetailActivity_ViewBinding<T extends PropertyDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PropertyDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name is used in that error message.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrderForm = Utils.findRequiredViewAsType(source, R.id.tv_order_form, "field 'mTvOrderForm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCoin = null;
    target.mTvExplain = null;
    target.mTvSource = null;
    target.mTvTime = null;
    target.mTvOrderForm = null;

    // Dropping the reference releases the activity and marks the binding as cleared.
    this.target = null;
  }
}
