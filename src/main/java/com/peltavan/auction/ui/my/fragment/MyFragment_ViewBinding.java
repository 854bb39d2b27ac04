/*
 * Wires the profile screen's view tree to its fragment. Seventeen views are stored in fields on
 * the fragment, and twenty-two views get a click listener that forwards to the fragment's single
 * onClick method. Seven views are both, ten are field-only and fifteen are click-only. Each
 * clicked view is also kept in a private field here so that unbind can remove its listener later.
 * The constructor runs once when the fragment's view exists and unbind runs once when it is torn
 * down. After unbind the fragment's fields are null and no listener still refers to the fragment.
 */
package com.peltavan.auction.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these private fields keeps one clickable view for unbind to detach. The link between a
   * field and its view exists only in the constructor's assignments. Adding a click binding
   * therefore means adding a field, an assignment and a matching pair of lines in unbind.
   */
  private View view2131231200;

  private View view2131231201;

  private View view2131231202;

  private View view2131231203;

  private View view2131231204;

  private View view2131231205;

  private View view2131231206;

  private View view2131231207;

  private View view2131231208;

  private View view2131231209;

  private View view2131231210;

  private View view2131231211;

  private View view2131231212;

  private View view2131231213;

  private View view2131231214;

  private View view2131231215;

  private View view2131231216;

  private View view2131231217;

  private View view2131231218;

  private View view2131231219;

  private View view2131231220;

  private View view2131231221;

  /**
   * target is final because every anonymous listener below captures it, so every click calls
   * onClick on this same fragment instance.
   */
  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each click binding: the view is found here, cast into a fragment
    // field if it has one, stored for unbind and then given its listener.
    View view;
    // A field-only lookup like this one throws an exception naming the field when the id is
    // missing from the layout or the view has another type. A layout change therefore breaks
    // binding at once instead of leaving a null field.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.mTvUserLogin = Utils.findRequiredViewAsType(source, R.id.tv_user_login, "field 'mTvUserLogin'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Found untyped first because the same view both fills mRlHead and receives a listener;
    // castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'mRlHead' and method 'onClick'");
    target.mRlHead = Utils.castView(view, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    // Stored before the listener is attached so that unbind can remove it later. Unbind calls
    // setOnClickListener on this field with no null check, so leaving it unset would make unbind
    // throw a NullPointerException.
    view2131231220 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap on rl_head calls onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along. All twenty-two listeners forward to this one method, so
        // onClick must tell them apart by that view or its id.
        target.onClick(p0);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvTakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_take_money, "field 'tvTakeMoney'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvShoppingMoney = Utils.findRequiredViewAsType(source, R.id.tv_shopping_money, "field 'tvShoppingMoney'", TextView.class);
    // tv_pending_payment follows the same find, cast, store and listen sequence as rl_head, and so
    // do the other field-and-click views below.
    view = Utils.findRequiredView(source, R.id.tv_pending_payment, "field 'tvPendingPayment' and method 'onClick'");
    target.tvPendingPayment = Utils.castView(view, R.id.tv_pending_payment, "field 'tvPendingPayment'", TextView.class);
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pending_sheet, "field 'tvPendingSheet' and method 'onClick'");
    target.tvPendingSheet = Utils.castView(view, R.id.tv_pending_sheet, "field 'tvPendingSheet'", TextView.class);
    view2131231213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_differential_purchase, "field 'tvDifferentialPurchase' and method 'onClick'");
    target.tvDifferentialPurchase = Utils.castView(view, R.id.tv_differential_purchase, "field 'tvDifferentialPurchase'", TextView.class);
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_being_ptg, "field 'tvBeingPtg' and method 'onClick'");
    target.tvBeingPtg = Utils.castView(view, R.id.tv_being_ptg, "field 'tvBeingPtg'", TextView.class);
    view2131231206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already, "field 'tvAlready' and method 'onClick'");
    target.tvAlready = Utils.castView(view, R.id.tv_already, "field 'tvAlready'", TextView.class);
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSign is field-only: it gets no listener here, so taps on it never reach onClick through
    // this binding.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    // Click-only binding: the description mentions only the method, and no fragment field receives
    // the view. This class's private field is the only reference to it kept here.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_property, "method 'onClick'");
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_take_money, "method 'onClick'");
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coin, "method 'onClick'");
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shopping_money, "method 'onClick'");
    view2131231204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_auction, "method 'onClick'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onClick'");
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliver, "method 'onClick'");
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt, "method 'onClick'");
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onClick'");
    view2131231214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_the_sun, "method 'onClick'");
    view2131231215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onClick'");
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_integral, "method 'onClick'");
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_set is bound without a type check, because findRequiredView with no cast accepts any
    // View.
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onClick'");
    view2131231219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    view2131231221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run exactly once after the constructor; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields first releases the views even if the fragment object outlives
    // its view tree.
    target.ivPic = null;
    target.mTvUserLogin = null;
    target.tvName = null;
    target.tvId = null;
    target.swipeRefresh = null;
    target.mRlHead = null;
    target.tvIntegral = null;
    target.tvTakeMoney = null;
    target.tvCoin = null;
    target.tvShoppingMoney = null;
    target.tvPendingPayment = null;
    target.tvPendingSheet = null;
    target.tvDifferentialPurchase = null;
    target.tvBeingPtg = null;
    target.tvAlready = null;
    target.tvRecharge = null;
    target.tvSign = null;

    // Each anonymous listener holds the fragment, so a listener left attached would keep the
    // fragment reachable from a view that outlives it. The order of these pairs does not matter,
    // but all twenty-two must be present, since the constructor set every one of them.
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
    view2131231220.setOnClickListener(null);
    view2131231220 = null;
    view2131231221.setOnClickListener(null);
    view2131231221 = null;

    // Clearing target last marks this binding as used up; that is what makes the check at the top
    // fail on a repeat call.
    this.target = null;
  }
}
