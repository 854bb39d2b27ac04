/*
 * Fills a LoginActivity's injected fields. injectMembers first runs the injector for the
 * BaseMvpActivity<LoginPresenter> part, then sets smsCodePresenter from its provider. create and
 * the constructor only store the two collaborators, and the asserts check them for null only when
 * assertions are enabled.
 */
package com.peltavan.auction.ui.login.activity;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.login.presenter.LoginPresenter;
import com.peltavan.auction.ui.login.presenter.SendSmsCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseMvpActivity<LoginPresenter>> supertypeInjector;
  private final Provider<SendSmsCodePresenter> smsCodePresenterProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<LoginPresenter>> supertypeInjector,
      Provider<SendSmsCodePresenter> smsCodePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert smsCodePresenterProvider != null;
    this.smsCodePresenterProvider = smsCodePresenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base part is filled before the subclass field, which LoginActivity.initInject then
    // attaches.
    supertypeInjector.injectMembers(instance);
    // get is called once per injection; whether it returns a shared instance depends on the
    // provider.
    instance.smsCodePresenter = smsCodePresenterProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseMvpActivity<LoginPresenter>> supertypeInjector,
      Provider<SendSmsCodePresenter> smsCodePresenterProvider) {
    return new LoginActivity_MembersInjector(supertypeInjector, smsCodePresenterProvider);
  }
}
