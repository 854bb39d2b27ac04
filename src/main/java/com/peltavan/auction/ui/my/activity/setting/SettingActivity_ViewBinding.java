/*
 * Binds SettingActivity's profile, cache, version and phone views, and sends taps on eight views
 * to a single onClick(View). Five of those eight are also activity fields; the header row, the
 * name row and the customer center row can only be clicked and have no field. Every clickable view
 * is also kept in this object so that unbind can clear its listener after the activity's fields
 * are nulled, and unbind can run only once.
 */
package com.peltavan.auction.ui.my.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.CircleImageView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * These eight references exist only for unbind; the activity has no field for three of them.
   */
  private View btnLogoutView;

  private View tvVersionTitleView;

  private View tvAboutWeView;

  private View tvClearCacheView;

  private View tvBindPhoneView;

  private View layoutHeadTitleView;

  private View tvNameTitleView;

  private View llCustomerCenterView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Display-only views are assigned without a listener.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    // All eight listeners call the same onClick with the tapped view, so SettingActivity must
    // dispatch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar image gets no listener of its own here.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.my_account_header, "field 'circleImageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_version_title, "field 'tvVersionTitle' and method 'onClick'");
    target.tvVersionTitle = Utils.castView(view, R.id.tv_version_title, "field 'tvVersionTitle'", TextView.class);
    tvVersionTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Version and customer center texts are display fields; their clickable neighbours are bound
    // separately.
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    target.tvCustomerCenter = Utils.findRequiredViewAsType(source, R.id.tv_customer_center, "field 'tvCustomerCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_about_we, "field 'tvAboutWe' and method 'onClick'");
    target.tvAboutWe = Utils.castView(view, R.id.tv_about_we, "field 'tvAboutWe'", TextView.class);
    tvAboutWeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClearCache' and method 'onClick'");
    target.tvClearCache = Utils.castView(view, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    tvClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "field 'tvBindPhone' and method 'onClick'");
    target.tvBindPhone = Utils.castView(view, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    tvBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for clicks: these three rows have no field in the activity.
    view = Utils.findRequiredView(source, R.id.layout_head_title, "method 'onClick'");
    layoutHeadTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_title, "method 'onClick'");
    tvNameTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_center, "method 'onClick'");
    llCustomerCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNickName = null;
    target.tvCache = null;
    target.btnLogout = null;
    target.circleImageView = null;
    target.tvVersionTitle = null;
    target.tvCurrentVersion = null;
    target.tvCustomerCenter = null;
    target.tvAboutWe = null;
    target.tvClearCache = null;
    target.tvPhone = null;
    target.tvBindPhone = null;

    // Each anonymous listener captures target, so it is removed before the reference is dropped,
    // and the views no longer point back at the activity.
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    tvVersionTitleView.setOnClickListener(null);
    tvVersionTitleView = null;
    tvAboutWeView.setOnClickListener(null);
    tvAboutWeView = null;
    tvClearCacheView.setOnClickListener(null);
    tvClearCacheView = null;
    tvBindPhoneView.setOnClickListener(null);
    tvBindPhoneView = null;
    layoutHeadTitleView.setOnClickListener(null);
    layoutHeadTitleView = null;
    tvNameTitleView.setOnClickListener(null);
    tvNameTitleView = null;
    llCustomerCenterView.setOnClickListener(null);
    llCustomerCenterView = null;

    // Cleared last, which is what makes the guard above reject a second call.
    this.target = null;
  }
}
