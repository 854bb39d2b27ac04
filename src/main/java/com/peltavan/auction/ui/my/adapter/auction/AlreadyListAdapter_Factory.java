/*
 * Produces AlreadyListAdapter objects. Every get call builds a fresh adapter, runs the held
 * members injector on it, and only then returns it, so injection always finishes before a caller
 * sees the instance.
 */
package com.peltavan.auction.ui.my.adapter.auction;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AlreadyListAdapter_Factory implements Factory<AlreadyListAdapter> {
  private final MembersInjector<AlreadyListAdapter> membersInjector;

  public AlreadyListAdapter_Factory(MembersInjector<AlreadyListAdapter> membersInjector) {
    // Enforced only when assertions are turned on at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AlreadyListAdapter get() {
    AlreadyListAdapter instance = new AlreadyListAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AlreadyListAdapter> create(
      MembersInjector<AlreadyListAdapter> membersInjector) {
    return new AlreadyListAdapter_Factory(membersInjector);
  }
}
