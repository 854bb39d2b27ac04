/*
 * Binds the record list and its enclosing scroll view into PastTransactionsFragment's fields, and
 * clears them again in unbind. The constructor throws, naming the field, if either id is missing
 * or has another class.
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

public class PastTransactionsFragment_ViewBinding<T extends PastTransactionsFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PastTransactionsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRvPatTransaction = Utils.findRequiredViewAsType(source, R.id.rv_pat_transaction, "field 'mRvPatTransaction'", RecyclerView.class);
        target.mNestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollview'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRvPatTransaction = null;
        target.mNestedScrollview = null;

        this.target = null;
    }
}
