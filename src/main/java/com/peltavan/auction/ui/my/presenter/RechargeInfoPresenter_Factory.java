/*
 * Supplies RechargeInfoPresenter as a Dagger Factory: each get() builds a new presenter and then
 * runs the stored MembersInjector on it, so no two calls share an instance.
 */
package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RechargeInfoPresenter_Factory implements Factory<RechargeInfoPresenter> {
  private final MembersInjector<RechargeInfoPresenter>
      membersInjector;

  public RechargeInfoPresenter_Factory(
      MembersInjector<RechargeInfoPresenter> membersInjector) {
    // Checked only when JVM assertions are on; otherwise a null injector is stored and get() fails
    // at injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RechargeInfoPresenter get() {
    RechargeInfoPresenter instance = new RechargeInfoPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargeInfoPresenter> create(
      MembersInjector<RechargeInfoPresenter> membersInjector) {
    return new RechargeInfoPresenter_Factory(membersInjector);
  }
}
