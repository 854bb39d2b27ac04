/*
 * Supplies a new HomeTabAdapter on each get call: it constructs one with no arguments, then hands
 * it to the MembersInjector, and caches no instance.
 */
package com.peltavan.auction.ui.home.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeTabAdapter_Factory implements Factory<HomeTabAdapter> {
  private final MembersInjector<HomeTabAdapter> membersInjector;

  public HomeTabAdapter_Factory(MembersInjector<HomeTabAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeTabAdapter get() {  
    HomeTabAdapter instance = new HomeTabAdapter();
    // Field injection comes after the constructor, so the constructor cannot rely on injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeTabAdapter> create(MembersInjector<HomeTabAdapter> membersInjector) {  
      return new HomeTabAdapter_Factory(membersInjector);
  }
}
