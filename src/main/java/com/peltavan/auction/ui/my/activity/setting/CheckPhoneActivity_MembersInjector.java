/*
 * Fills CheckPhoneActivity's injected fields. injectMembers first runs the injector for the
 * BaseMvpActivity parent, then sets smsCodePresenter from its provider. Both dependencies come in
 * through the constructor or create, and create returns a new injector on each call.
 */
package com.peltavan.auction.ui.my.activity.setting;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.login.presenter.SendSmsCodePresenter;
import com.peltavan.auction.ui.my.presenter.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPhoneActivity_MembersInjector implements MembersInjector<CheckPhoneActivity> {
  private final MembersInjector<BaseMvpActivity<BindPhonePresenter>> supertypeInjector;
  private final Provider<SendSmsCodePresenter> smsCodePresenterProvider;

  public CheckPhoneActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<BindPhonePresenter>> supertypeInjector,
      Provider<SendSmsCodePresenter> smsCodePresenterProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument is stored as
    // is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert smsCodePresenterProvider != null;
    this.smsCodePresenterProvider = smsCodePresenterProvider;
  }

  @Override
  public void injectMembers(CheckPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are filled first, then the subclass field; a null instance throws before
    // either happens.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so each instance gets whatever it returns at
    // that moment.
    instance.smsCodePresenter = smsCodePresenterProvider.get();
  }

  public static MembersInjector<CheckPhoneActivity> create(
      MembersInjector<BaseMvpActivity<BindPhonePresenter>> supertypeInjector,
      Provider<SendSmsCodePresenter> smsCodePresenterProvider) {
    return new CheckPhoneActivity_MembersInjector(supertypeInjector, smsCodePresenterProvider);
  }
}
