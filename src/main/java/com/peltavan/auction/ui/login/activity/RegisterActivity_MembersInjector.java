/*
 * Fills RegisterActivity's injected fields. injectMembers first runs the injector for the
 * BaseMvpActivity part, then sets smsCodePresenter from its provider. create builds the injector
 * from those two collaborators, and each injectMembers call asks the provider again.
 */
package com.peltavan.auction.ui.login.activity;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.login.presenter.RegisterPresenter;
import com.peltavan.auction.ui.login.presenter.SendSmsCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  private final MembersInjector<BaseMvpActivity<RegisterPresenter>> supertypeInjector;
  private final Provider<SendSmsCodePresenter> smsCodePresenterProvider;

  public RegisterActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<RegisterPresenter>> supertypeInjector,
      Provider<SendSmsCodePresenter> smsCodePresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise null arguments are stored
    // without error.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert smsCodePresenterProvider != null;
    this.smsCodePresenterProvider = smsCodePresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base part is injected first, so the activity's own field is set last.
    supertypeInjector.injectMembers(instance);
    instance.smsCodePresenter = smsCodePresenterProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(
      MembersInjector<BaseMvpActivity<RegisterPresenter>> supertypeInjector,
      Provider<SendSmsCodePresenter> smsCodePresenterProvider) {
    return new RegisterActivity_MembersInjector(supertypeInjector, smsCodePresenterProvider);
  }
}
