/*
 * Supplies AuctionPresenter instances for injection. Each get() builds a new presenter and lets
 * the stored MembersInjector fill its members, so no instance is cached.
 */
package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AuctionPresenter_Factory implements Factory<AuctionPresenter> {
  private final MembersInjector<AuctionPresenter> membersInjector;

  public AuctionPresenter_Factory(MembersInjector<AuctionPresenter> membersInjector) {
    // This null check only runs when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AuctionPresenter get() {
    AuctionPresenter instance = new AuctionPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AuctionPresenter> create(MembersInjector<AuctionPresenter> membersInjector) {
    return new AuctionPresenter_Factory(membersInjector);
  }
}
