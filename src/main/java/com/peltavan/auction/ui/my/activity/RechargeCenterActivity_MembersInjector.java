/*
 * Fills the injectable fields of a RechargeCenterActivity: the base-class injector runs first,
 * then a PayStatusPresenter is taken from its provider. create builds the same injector from the
 * same two parts that the constructor takes.
 */
package com.peltavan.auction.ui.my.activity;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.my.presenter.PayStatusPresenter;
import com.peltavan.auction.ui.my.presenter.RechargeInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCenterActivity_MembersInjector
    implements MembersInjector<RechargeCenterActivity> {
  private final MembersInjector<BaseMvpActivity<RechargeInfoPresenter>> supertypeInjector;

  private final Provider<PayStatusPresenter> payStatusPresenterProvider;

  public RechargeCenterActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<RechargeInfoPresenter>> supertypeInjector,
      Provider<PayStatusPresenter> payStatusPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null part fails later,
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert payStatusPresenterProvider != null;
    this.payStatusPresenterProvider = payStatusPresenterProvider;
  }

  @Override
  public void injectMembers(RechargeCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so this class's own field is set last.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call, so whether the presenter is shared depends on the
    // provider's scope.
    instance.payStatusPresenter = payStatusPresenterProvider.get();
  }

  public static MembersInjector<RechargeCenterActivity> create(
      MembersInjector<BaseMvpActivity<RechargeInfoPresenter>> supertypeInjector,
      Provider<PayStatusPresenter> payStatusPresenterProvider) {
    return new RechargeCenterActivity_MembersInjector(supertypeInjector, payStatusPresenterProvider);
  }
}
