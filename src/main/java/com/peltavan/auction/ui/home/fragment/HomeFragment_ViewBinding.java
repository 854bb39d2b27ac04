/*
 * Binds HomeFragment's views for ButterKnife: the constructor looks up every @BindView id in the
 * inflated source view and assigns the matching fragment field, then attaches a debounced click
 * listener on ll_roll that forwards to onClick. unbind reverses all of this by nulling each field
 * and the listener, and it can run only once per binding.
 */
package com.peltavan.auction.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.RollView;
import com.peltavan.auction.widgets.VpSwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the ll_roll view.
   */
  private View view2131624378;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView fails with an exception naming the field when the id is not in the layout,
    // so a renamed or removed view shows up at bind time rather than as a null later.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mFmHead = Utils.findRequiredViewAsType(source, R.id.fm_head, "field 'mFmHead'", FrameLayout.class);
    target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", ViewPager.class);
    target.mLlIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'mLlIndicator'", LinearLayout.class);
    target.mVpHomeAuction = Utils.findRequiredViewAsType(source, R.id.vp_home_auction, "field 'mVpHomeAuction'", ViewPager.class);
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    target.mTbHoeme = Utils.findRequiredViewAsType(source, R.id.tb_home, "field 'mTbHoeme'", SlidingTabLayout.class);
    target.mMainAppbar = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'mMainAppbar'", AppBarLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", VpSwipeRefreshLayout.class);
    target.toolbarStatusBar = Utils.findRequiredViewAsType(source, R.id.toolbar_status_bar, "field 'toolbarStatusBar'", Toolbar.class);
    target.mRollView = Utils.findRequiredViewAsType(source, R.id.roll_view, "field 'mRollView'", RollView.class);
    view2131624378 = Utils.findRequiredView(source, R.id.ll_roll, "method 'onClick'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so rapid taps
    // open the product detail page only once.
    view2131624378.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewStatusBar = null;
    target.mFmHead = null;
    target.mVpBanner = null;
    target.mLlIndicator = null;
    target.mVpHomeAuction = null;
    target.mRvTab = null;
    target.mTbHoeme = null;
    target.mMainAppbar = null;
    target.mSwipeRefresh = null;
    target.toolbarStatusBar = null;
    target.mRollView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    view2131624378.setOnClickListener(null);
    view2131624378 = null;

    this.target = null;
  }
}
