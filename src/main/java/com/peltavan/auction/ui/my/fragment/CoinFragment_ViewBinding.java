/*
 * Puts the rv_list RecyclerView into the fragment's swipeTarget field when built from the root
 * view, and removes it on unbind, which may run only once.
 */
package com.peltavan.auction.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class CoinFragment_ViewBinding<T extends CoinFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CoinFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The field name and the id differ: swipeTarget is filled from rv_list.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'swipeTarget'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeTarget = null;

    this.target = null;
  }
}
