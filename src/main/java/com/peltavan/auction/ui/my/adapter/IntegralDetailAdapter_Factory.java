/*
 * Dagger factory that makes an IntegralDetailAdapter through the no-argument constructor, then
 * lets the member injector fill it before returning it, so each get() gives a separate instance.
 * The injector null check runs only under enabled assertions.
 */
package com.peltavan.auction.ui.my.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class IntegralDetailAdapter_Factory implements Factory<IntegralDetailAdapter> {
  private final MembersInjector<IntegralDetailAdapter> membersInjector;

  public IntegralDetailAdapter_Factory(MembersInjector<IntegralDetailAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IntegralDetailAdapter get() {
    IntegralDetailAdapter instance = new IntegralDetailAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IntegralDetailAdapter> create(MembersInjector<IntegralDetailAdapter> membersInjector) {
    return new IntegralDetailAdapter_Factory(membersInjector);
  }
}
