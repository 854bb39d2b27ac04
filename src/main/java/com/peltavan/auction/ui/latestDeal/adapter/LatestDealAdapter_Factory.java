/*
 * Supplies LatestDealAdapter to Dagger: each get builds a new adapter with the no-argument
 * constructor and runs the members injector on it before returning it.
 */
package com.peltavan.auction.ui.latestDeal.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LatestDealAdapter_Factory implements Factory<LatestDealAdapter> {
  private final MembersInjector<LatestDealAdapter> membersInjector;

  public LatestDealAdapter_Factory(MembersInjector<LatestDealAdapter> membersInjector) {
    // This assert only runs when assertions are enabled; otherwise a null injector is stored and
    // fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LatestDealAdapter get() {
    LatestDealAdapter instance = new LatestDealAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LatestDealAdapter> create(
      MembersInjector<LatestDealAdapter> membersInjector) {
    return new LatestDealAdapter_Factory(membersInjector);
  }
}
