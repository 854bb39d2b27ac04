/*
 * Binds the dialog's rv_products RecyclerView into mRvProducts from the dialog's root view, and
 * clears it on unbind.
 */
package com.peltavan.auction.ui.products.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class AllProductsDialog_ViewBinding<T extends AllProductsDialog> implements Unbinder {
  protected T target;

  @UiThread
  public AllProductsDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'mRvProducts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // If unbind already ran, target is null and this throws, so a released binding cannot be
    // unbound twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvProducts = null;

    this.target = null;
  }
}
