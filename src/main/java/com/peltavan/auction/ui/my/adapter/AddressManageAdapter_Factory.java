/*
 * Dagger factory that builds an AddressManageAdapter through its no-argument constructor and then
 * runs the member injector on it, so each get() returns a new, injected instance. The null check
 * on the injector runs only when assertions are enabled.
 */
package com.peltavan.auction.ui.my.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AddressManageAdapter_Factory implements Factory<AddressManageAdapter> {
  private final MembersInjector<AddressManageAdapter> membersInjector;

  public AddressManageAdapter_Factory(MembersInjector<AddressManageAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AddressManageAdapter get() {
    AddressManageAdapter instance = new AddressManageAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddressManageAdapter> create(MembersInjector<AddressManageAdapter> membersInjector) {
    return new AddressManageAdapter_Factory(membersInjector);
  }
}
