/*
 * Dagger factory for AllListAdapter. get() calls the no-argument constructor, runs the member
 * injector on the result and returns it, so every call yields a new instance. A null injector
 * fails the assert only under enabled assertions.
 */
package com.peltavan.auction.ui.my.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AllListAdapter_Factory implements Factory<AllListAdapter> {
  private final MembersInjector<AllListAdapter> membersInjector;

  public AllListAdapter_Factory(MembersInjector<AllListAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AllListAdapter get() {
    AllListAdapter instance = new AllListAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllListAdapter> create(MembersInjector<AllListAdapter> membersInjector) {
    return new AllListAdapter_Factory(membersInjector);
  }
}
