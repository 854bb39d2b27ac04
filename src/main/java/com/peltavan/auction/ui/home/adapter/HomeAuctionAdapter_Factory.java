/*
 * Builds a HomeAuctionAdapter with its no-argument constructor, then passes it to the given
 * MembersInjector, and returns a new adapter on every get call; create only wraps the constructor.
 */
package com.peltavan.auction.ui.home.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeAuctionAdapter_Factory implements Factory<HomeAuctionAdapter> {
  private final MembersInjector<HomeAuctionAdapter> membersInjector;

  public HomeAuctionAdapter_Factory(MembersInjector<HomeAuctionAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeAuctionAdapter get() {  
    HomeAuctionAdapter instance = new HomeAuctionAdapter();
    // Injection runs after construction, so any injected field is still unset inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeAuctionAdapter> create(MembersInjector<HomeAuctionAdapter> membersInjector) {  
      return new HomeAuctionAdapter_Factory(membersInjector);
  }
}
