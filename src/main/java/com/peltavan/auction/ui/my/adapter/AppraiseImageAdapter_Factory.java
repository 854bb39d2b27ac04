/*
 * Dagger factory that creates an AppraiseImageAdapter with its no-argument constructor and passes
 * it to the member injector before returning it. Each get() builds a fresh instance, and the
 * injector's null check applies only when assertions are enabled.
 */
package com.peltavan.auction.ui.my.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AppraiseImageAdapter_Factory implements Factory<AppraiseImageAdapter> {
  private final MembersInjector<AppraiseImageAdapter> membersInjector;

  public AppraiseImageAdapter_Factory(MembersInjector<AppraiseImageAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AppraiseImageAdapter get() {
    AppraiseImageAdapter instance = new AppraiseImageAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppraiseImageAdapter> create(MembersInjector<AppraiseImageAdapter> membersInjector) {
    return new AppraiseImageAdapter_Factory(membersInjector);
  }
}
