/*
 * Generated Butter Knife binder that fills BaseViewPageFragment's @BindView fields from a root
 * view and clears them again. The constructor looks up each id in source and fails when a required
 * view is missing or has the wrong type. unbind nulls every field and then its own target, so a
 * second call throws IllegalStateException.
 */
package com.peltavan.auction.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class BaseViewPageFragment_ViewBinding<T extends BaseViewPageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseViewPageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in the exception text when a lookup fails.
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mViewStyle = Utils.findRequiredView(source, R.id.view_style, "field 'mViewStyle'");
    target.mFlMTabStripItem = Utils.findRequiredViewAsType(source, R.id.fl_mTabStrip_item, "field 'mFlMTabStripItem'", FrameLayout.class);
    target.mLlMTabStrip = Utils.findRequiredViewAsType(source, R.id.ll_mTabStrip, "field 'mLlMTabStrip'", LinearLayout.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLlBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'mLlBackground'", LinearLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlTab = null;
    target.mViewStyle = null;
    target.mFlMTabStripItem = null;
    target.mLlMTabStrip = null;
    target.mViewLine = null;
    target.mLlBackground = null;
    target.mAppbar = null;
    // The fragment's view fields are cleared so the fragment no longer holds on to its destroyed
    // views.
    target.mViewpager = null;

    this.target = null;
  }
}
