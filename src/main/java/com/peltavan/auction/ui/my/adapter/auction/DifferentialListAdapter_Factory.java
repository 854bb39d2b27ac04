/*
 * Provides DifferentialListAdapter objects to the injection graph. get constructs a new adapter on
 * each call and passes it through the stored members injector before returning it, so no two
 * callers receive the same adapter.
 */
package com.peltavan.auction.ui.my.adapter.auction;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DifferentialListAdapter_Factory implements Factory<DifferentialListAdapter> {
  private final MembersInjector<DifferentialListAdapter> membersInjector;

  public DifferentialListAdapter_Factory(
      MembersInjector<DifferentialListAdapter> membersInjector) {
    // Checked only when Java assertions are enabled, so a null injector otherwise surfaces later,
    // in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DifferentialListAdapter get() {
    DifferentialListAdapter instance = new DifferentialListAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DifferentialListAdapter> create(
      MembersInjector<DifferentialListAdapter> membersInjector) {
    return new DifferentialListAdapter_Factory(membersInjector);
  }
}
