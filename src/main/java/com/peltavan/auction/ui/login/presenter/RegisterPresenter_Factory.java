/*
 * Builds RegisterPresenter instances for Dagger. Each get() creates a presenter with its no-arg
 * constructor, then has the supplied MembersInjector fill its injected fields before returning it.
 */
package com.peltavan.auction.ui.login.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;

  public RegisterPresenter_Factory(MembersInjector<RegisterPresenter> membersInjector) {
    // Only enforced when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RegisterPresenter get() {
    // A new instance is made on every call, so two calls return two separate presenters.
    RegisterPresenter instance = new RegisterPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> membersInjector) {
    return new RegisterPresenter_Factory(membersInjector);
  }
}
