/*
 * Supplies UnderwayListAdapter objects. Every get call creates a new adapter, runs the held
 * members injector on it, and returns it only afterward. The static create method just calls the
 * constructor.
 */
package com.peltavan.auction.ui.my.adapter.auction;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UnderwayListAdapter_Factory implements Factory<UnderwayListAdapter> {
  private final MembersInjector<UnderwayListAdapter> membersInjector;

  public UnderwayListAdapter_Factory(MembersInjector<UnderwayListAdapter> membersInjector) {
    // Only enforced when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UnderwayListAdapter get() {
    UnderwayListAdapter instance = new UnderwayListAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UnderwayListAdapter> create(
      MembersInjector<UnderwayListAdapter> membersInjector) {
    return new UnderwayListAdapter_Factory(membersInjector);
  }
}
