/*
 * Dagger factory for CoinListAdapter: get() constructs the adapter with no arguments, injects its
 * members and returns it, giving a new instance per call. The assert on the injector is checked
 * only with assertions on.
 */
package com.peltavan.auction.ui.my.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoinListAdapter_Factory implements Factory<CoinListAdapter> {
  private final MembersInjector<CoinListAdapter> membersInjector;

  public CoinListAdapter_Factory(MembersInjector<CoinListAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CoinListAdapter get() {
    CoinListAdapter instance = new CoinListAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CoinListAdapter> create(MembersInjector<CoinListAdapter> membersInjector) {
    return new CoinListAdapter_Factory(membersInjector);
  }
}
