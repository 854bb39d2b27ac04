/*
 * Supplies AccountRecordPresenter instances. Each get call builds a new presenter with the
 * no-argument constructor and runs the members injector on it, so no instance is reused between
 * calls.
 */
package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AccountRecordPresenter_Factory
    implements Factory<AccountRecordPresenter> {
  private final MembersInjector<AccountRecordPresenter> membersInjector;

  public AccountRecordPresenter_Factory(
      MembersInjector<AccountRecordPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AccountRecordPresenter get() {
    AccountRecordPresenter instance = new AccountRecordPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountRecordPresenter> create(
      MembersInjector<AccountRecordPresenter> membersInjector) {
    return new AccountRecordPresenter_Factory(membersInjector);
  }
}
