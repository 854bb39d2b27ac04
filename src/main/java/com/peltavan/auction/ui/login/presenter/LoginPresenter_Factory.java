/*
 * Supplies LoginPresenter for dependency injection. Each get creates a new LoginPresenter, runs
 * the MembersInjector given at construction on it, and returns it. create only wraps the
 * constructor.
 */
package com.peltavan.auction.ui.login.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector) {
    // Active only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector) {
    return new LoginPresenter_Factory(membersInjector);
  }
}
