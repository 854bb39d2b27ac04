/*
 * Binds a PropertyActivity's three TextViews, its SwipeRefreshLayout and its RecyclerView from the
 * source view, and sends clicks on tv_choose_date to its onClick(). The tv_choose_date view is not
 * stored in any field of the target. It is held only in view2131231050 here, which unbind uses to
 * remove the click listener before dropping the target.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class PropertyActivity_ViewBinding<T extends PropertyActivity> implements Unbinder {
  protected T target;

  private View view2131231050;

  @UiThread
  public PropertyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_take_money, "field 'tvTakeMoney'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvProperty = Utils.findRequiredViewAsType(source, R.id.rv_property, "field 'rvProperty'", RecyclerView.class);
    target.tvShoppingMoney = Utils.findRequiredViewAsType(source, R.id.tv_shopping_money, "field 'tvShoppingMoney'", TextView.class);
    // findRequiredView is used instead of a typed lookup, since only a plain View is needed to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_choose_date, "method 'onClick'");
    view2131231050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; later calls see target as null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTakeMoney = null;
    target.tvCoin = null;
    target.swipeRefresh = null;
    target.rvProperty = null;
    target.tvShoppingMoney = null;

    view2131231050.setOnClickListener(null);
    view2131231050 = null;

    this.target = null;
  }
}
