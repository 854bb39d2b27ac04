/*
 * Finds the iv_gap view in the given root view and has its debounced clicks call
 * SettingHeadTaskPhotoActivity.onClick. unbind clears that listener and the held view and target,
 * and it throws IllegalStateException if the bindings were already cleared.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class SettingHeadTaskPhotoActivity_ViewBinding<T extends SettingHeadTaskPhotoActivity> implements Unbinder {
  protected T target;

  private View clickedView;

  @UiThread
  public SettingHeadTaskPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    clickedView = Utils.findRequiredView(source, R.id.iv_gap, "method 'onClick'");
    clickedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listener is removed before the view reference is dropped, so the view no longer holds a
    // callback into the activity.
    clickedView.setOnClickListener(null);
    clickedView = null;

    this.target = null;
  }
}
