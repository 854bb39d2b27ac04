/*
 * Builds SignListAdapter objects. get returns a new adapter on every call, after the stored
 * members injector has processed it, and create simply wraps the constructor.
 */
package com.peltavan.auction.ui.my.adapter.auction;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SignListAdapter_Factory implements Factory<SignListAdapter> {
  private final MembersInjector<SignListAdapter> membersInjector;

  public SignListAdapter_Factory(MembersInjector<SignListAdapter> membersInjector) {
    // Takes effect only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SignListAdapter get() {
    SignListAdapter instance = new SignListAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SignListAdapter> create(
      MembersInjector<SignListAdapter> membersInjector) {
    return new SignListAdapter_Factory(membersInjector);
  }
}
