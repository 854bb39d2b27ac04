/*
 * Supplies AllProductsDialogAdapter instances through dagger. Each get builds a new adapter with
 * the no-argument constructor, runs the given members injector on it and returns it.
 */
package com.peltavan.auction.ui.products.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AllProductsDialogAdapter_Factory implements Factory<AllProductsDialogAdapter> {
  private final MembersInjector<AllProductsDialogAdapter> membersInjector;

  public AllProductsDialogAdapter_Factory(
      MembersInjector<AllProductsDialogAdapter> membersInjector) {
    // The assertion only runs when assertions are enabled, so otherwise a null injector fails
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AllProductsDialogAdapter get() {
    AllProductsDialogAdapter instance = new AllProductsDialogAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllProductsDialogAdapter> create(
      MembersInjector<AllProductsDialogAdapter> membersInjector) {
    return new AllProductsDialogAdapter_Factory(membersInjector);
  }
}
