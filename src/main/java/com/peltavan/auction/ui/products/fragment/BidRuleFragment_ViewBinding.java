/*
 * Assigns the target fragment's mTvBidRule from its layout and sets it back to null on unbind.
 * Because the field is written directly, it cannot be private.
 */
package com.peltavan.auction.ui.products.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class BidRuleFragment_ViewBinding<T extends BidRuleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BidRuleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if tv_bid_rule is missing or is not a TextView.
    target.mTvBidRule = Utils.findRequiredViewAsType(source, R.id.tv_bid_rule, "field 'mTvBidRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBidRule = null;

    this.target = null;
  }
}
