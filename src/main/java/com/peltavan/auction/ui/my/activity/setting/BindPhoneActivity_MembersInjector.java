/*
 * Dagger member injector for BindPhoneActivity. It first lets the injector for BaseMvpActivity
 * fill the inherited members, then sets smsCodePresenter from its provider. A new provider.get()
 * call is made on each injection. The asserts in the constructor run only when assertions are
 * enabled, so they cannot be relied on to reject null arguments.
 */
package com.peltavan.auction.ui.my.activity.setting;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.login.presenter.SendSmsCodePresenter;
import com.peltavan.auction.ui.my.presenter.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector
    implements MembersInjector<BindPhoneActivity> {
  private final MembersInjector<BaseMvpActivity<BindPhonePresenter>> supertypeInjector;
  private final Provider<SendSmsCodePresenter> smsCodePresenterProvider;

  public BindPhoneActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<BindPhonePresenter>> supertypeInjector, 
      Provider<SendSmsCodePresenter> smsCodePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert smsCodePresenterProvider != null;
    this.smsCodePresenterProvider = smsCodePresenterProvider;
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    // Assigns the package-visible field directly, which is why smsCodePresenter is not private.
    instance.smsCodePresenter = smsCodePresenterProvider.get();
  }

  public static MembersInjector<BindPhoneActivity> create(
      MembersInjector<BaseMvpActivity<BindPhonePresenter>> supertypeInjector, 
      Provider<SendSmsCodePresenter> smsCodePresenterProvider) {
    return new BindPhoneActivity_MembersInjector(supertypeInjector, smsCodePresenterProvider);
  }
}
