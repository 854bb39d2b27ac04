/*
 * Supplies AddressPresenter instances. Each get call constructs a new presenter and runs the
 * members injector on it, so no instance is reused.
 */
package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AddressPresenter_Factory
    implements Factory<AddressPresenter> {
  private final MembersInjector<AddressPresenter> membersInjector;

  public AddressPresenter_Factory(
      MembersInjector<AddressPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AddressPresenter get() {
    AddressPresenter instance = new AddressPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddressPresenter> create(
      MembersInjector<AddressPresenter> membersInjector) {
    return new AddressPresenter_Factory(membersInjector);
  }
}
