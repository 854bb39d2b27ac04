/*
 * Supplies LogoutPresenter for dependency injection. Every get returns a freshly constructed
 * presenter after the stored MembersInjector has injected its members. create is a static shortcut
 * for the constructor.
 */
package com.peltavan.auction.ui.login.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final MembersInjector<LogoutPresenter> membersInjector;

  public LogoutPresenter_Factory(MembersInjector<LogoutPresenter> membersInjector) {
    // Active only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LogoutPresenter get() {
    LogoutPresenter instance = new LogoutPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LogoutPresenter> create(MembersInjector<LogoutPresenter> membersInjector) {
    return new LogoutPresenter_Factory(membersInjector);
  }
}
