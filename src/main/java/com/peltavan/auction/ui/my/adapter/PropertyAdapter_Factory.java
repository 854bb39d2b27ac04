/*
 * Dagger factory for PropertyAdapter. It builds the adapter with no arguments, runs the member
 * injector on it and returns the new instance on each get(). The assert rejects a null injector
 * only if assertions are enabled.
 */
package com.peltavan.auction.ui.my.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PropertyAdapter_Factory implements Factory<PropertyAdapter> {
  private final MembersInjector<PropertyAdapter> membersInjector;

  public PropertyAdapter_Factory(MembersInjector<PropertyAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PropertyAdapter get() {
    PropertyAdapter instance = new PropertyAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PropertyAdapter> create(MembersInjector<PropertyAdapter> membersInjector) {
    return new PropertyAdapter_Factory(membersInjector);
  }
}
