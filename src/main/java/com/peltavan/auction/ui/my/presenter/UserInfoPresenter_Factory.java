/*
 * Supplies UserInfoPresenter as a Dagger Factory: each get() creates a new presenter and then
 * applies the stored MembersInjector, so instances are never reused.
 */
package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  public UserInfoPresenter_Factory(MembersInjector<UserInfoPresenter> membersInjector) {
    // Checked only when JVM assertions are enabled; otherwise a null injector is stored and get()
    // throws.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserInfoPresenter get() {
    UserInfoPresenter instance = new UserInfoPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> membersInjector) {
    return new UserInfoPresenter_Factory(membersInjector);
  }
}
