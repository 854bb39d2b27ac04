/*
 * Binds the record fragment's RecyclerView and outer NestedScrollView from the inflated view and
 * clears both on unbind.
 */
package com.peltavan.auction.ui.products.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class BusinessRecordFragment_ViewBinding<T extends BusinessRecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessRecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, naming the field in its message, if the id is missing or of another type.
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
    target.mNestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvRecord = null;
    target.mNestedScrollview = null;

    this.target = null;
  }
}
