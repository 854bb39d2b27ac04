/*
 * Creates PaymentListAdapter objects on demand. Each call to get makes a new adapter and completes
 * member injection on it before returning, and create is a static shortcut to the constructor.
 */
package com.peltavan.auction.ui.my.adapter.auction;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PaymentListAdapter_Factory implements Factory<PaymentListAdapter> {
  private final MembersInjector<PaymentListAdapter> membersInjector;

  public PaymentListAdapter_Factory(MembersInjector<PaymentListAdapter> membersInjector) {
    // Active only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PaymentListAdapter get() {
    PaymentListAdapter instance = new PaymentListAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PaymentListAdapter> create(
      MembersInjector<PaymentListAdapter> membersInjector) {
    return new PaymentListAdapter_Factory(membersInjector);
  }
}
