/*
 * Provides SunListAdapter objects. Each get call constructs an adapter and injects its members
 * before returning it, so every caller gets its own instance.
 */
package com.peltavan.auction.ui.my.adapter.auction;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SunListAdapter_Factory implements Factory<SunListAdapter> {
  private final MembersInjector<SunListAdapter> membersInjector;

  public SunListAdapter_Factory(MembersInjector<SunListAdapter> membersInjector) {
    // Evaluated only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SunListAdapter get() {
    SunListAdapter instance = new SunListAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SunListAdapter> create(
      MembersInjector<SunListAdapter> membersInjector) {
    return new SunListAdapter_Factory(membersInjector);
  }
}
