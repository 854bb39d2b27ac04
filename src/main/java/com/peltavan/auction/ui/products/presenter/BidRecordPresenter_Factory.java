/*
 * Supplies BidRecordPresenter instances. get constructs a new presenter, lets the stored
 * MembersInjector fill its injectable members, and returns it, so no instance is shared between
 * calls. create wraps an injector in a new factory.
 */
package com.peltavan.auction.ui.products.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BidRecordPresenter_Factory implements Factory<BidRecordPresenter> {
  private final MembersInjector<BidRecordPresenter> membersInjector;

  public BidRecordPresenter_Factory(MembersInjector<BidRecordPresenter> membersInjector) {
    // Checked only with assertions enabled; without them a null injector is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BidRecordPresenter get() {
    BidRecordPresenter instance = new BidRecordPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BidRecordPresenter> create(
      MembersInjector<BidRecordPresenter> membersInjector) {
    return new BidRecordPresenter_Factory(membersInjector);
  }
}
