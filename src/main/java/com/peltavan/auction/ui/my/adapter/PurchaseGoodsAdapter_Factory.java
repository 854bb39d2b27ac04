/*
 * Dagger factory that instantiates PurchaseGoodsAdapter with its no-argument constructor, has the
 * member injector fill it, and returns it, so every get() produces a fresh adapter. Its null check
 * on the injector only runs when assertions are enabled.
 */
package com.peltavan.auction.ui.my.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PurchaseGoodsAdapter_Factory implements Factory<PurchaseGoodsAdapter> {
  private final MembersInjector<PurchaseGoodsAdapter> membersInjector;

  public PurchaseGoodsAdapter_Factory(MembersInjector<PurchaseGoodsAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PurchaseGoodsAdapter get() {
    PurchaseGoodsAdapter instance = new PurchaseGoodsAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PurchaseGoodsAdapter> create(MembersInjector<PurchaseGoodsAdapter> membersInjector) {
    return new PurchaseGoodsAdapter_Factory(membersInjector);
  }
}
