/*
 * Finds the guide screen's ViewPager and LinearLayout in the source view, stores them on a
 * GuideActivity, and clears both fields again on unbind. Both lookups are required, so a missing
 * id or a view of the wrong type fails in the constructor instead of leaving a null field.
 */
package com.peltavan.auction.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mGuideLayout = Utils.findRequiredViewAsType(source, R.id.guidelayout, "field 'mGuideLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewpager = null;
    target.mGuideLayout = null;

    this.target = null;
  }
}
