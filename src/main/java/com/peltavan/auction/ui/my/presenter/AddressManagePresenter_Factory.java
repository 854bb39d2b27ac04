/*
 * Supplies AddressManagePresenter instances. Each get call builds a new presenter with the
 * no-argument constructor and runs the members injector on it, so no instance is reused between
 * calls.
 */
package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AddressManagePresenter_Factory
    implements Factory<AddressManagePresenter> {
  private final MembersInjector<AddressManagePresenter> membersInjector;

  public AddressManagePresenter_Factory(
      MembersInjector<AddressManagePresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AddressManagePresenter get() {
    AddressManagePresenter instance = new AddressManagePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddressManagePresenter> create(
      MembersInjector<AddressManagePresenter> membersInjector) {
    return new AddressManagePresenter_Factory(membersInjector);
  }
}
