/*
 * Supplies ResetPasswordPresenter for dependency injection. Each get constructs a new presenter,
 * applies the stored MembersInjector to fill its injected members, and returns it, so no instance
 * is shared. create simply calls the constructor.
 */
package com.peltavan.auction.ui.login.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final MembersInjector<ResetPasswordPresenter> membersInjector;

  public ResetPasswordPresenter_Factory(
      MembersInjector<ResetPasswordPresenter> membersInjector) {
    // Active only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetPasswordPresenter get() {
    ResetPasswordPresenter instance = new ResetPasswordPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResetPasswordPresenter> create(
      MembersInjector<ResetPasswordPresenter> membersInjector) {
    return new ResetPasswordPresenter_Factory(membersInjector);
  }
}
