/*
 * On construction, finds the three views of the fragment's layout by id and stores them in its
 * fields; unbind nulls them again. findRequiredViewAsType fails if an id is missing or a view has
 * the wrong type, and it names the field in that message.
 */
package com.peltavan.auction.ui.latestDeal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;

public class LatestDealFragment_ViewBinding<T extends LatestDealFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LatestDealFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mFmHead = Utils.findRequiredViewAsType(source, R.id.fm_head, "field 'mFmHead'", FrameLayout.class);
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so a second call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFmHead = null;
    target.mSwipeTarget = null;
    target.mRefresh = null;

    this.target = null;
  }
}
