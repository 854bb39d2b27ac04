/*
 * Dagger factory for ProductsPresenter: each get() constructs a new presenter and runs the
 * MembersInjector on it before handing it out, and create() is a static shortcut for the
 * constructor.
 */
package com.peltavan.auction.ui.products.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProductsPresenter_Factory implements Factory<ProductsPresenter> {
  private final MembersInjector<ProductsPresenter> membersInjector;

  public ProductsPresenter_Factory(MembersInjector<ProductsPresenter> membersInjector) {
    // Enforced only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProductsPresenter get() {
    ProductsPresenter instance = new ProductsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductsPresenter> create(
      MembersInjector<ProductsPresenter> membersInjector) {
    return new ProductsPresenter_Factory(membersInjector);
  }
}
