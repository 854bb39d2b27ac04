/*
 * Supplies ForgetPasswordPresenter for dependency injection. Each get builds a new presenter with
 * the no-argument constructor and lets the stored MembersInjector fill its injected members, so
 * callers never share an instance. create is a static shortcut for the constructor.
 */
package com.peltavan.auction.ui.login.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final MembersInjector<ForgetPasswordPresenter> membersInjector;

  public ForgetPasswordPresenter_Factory(MembersInjector<ForgetPasswordPresenter> membersInjector) {
    // This check runs only when Java assertions are enabled; otherwise a null injector is caught
    // only when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ForgetPasswordPresenter get() {
    ForgetPasswordPresenter instance = new ForgetPasswordPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgetPasswordPresenter> create(
      MembersInjector<ForgetPasswordPresenter> membersInjector) {
    return new ForgetPasswordPresenter_Factory(membersInjector);
  }
}
