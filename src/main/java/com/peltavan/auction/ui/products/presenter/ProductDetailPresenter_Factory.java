/*
 * Dagger factory for ProductDetailPresenter: get() builds a fresh presenter with its no-argument
 * constructor, then lets the supplied MembersInjector fill its injected members before returning
 * it, so every call yields a new, fully injected instance.
 */
package com.peltavan.auction.ui.products.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  private final MembersInjector<ProductDetailPresenter> membersInjector;

  public ProductDetailPresenter_Factory(MembersInjector<ProductDetailPresenter> membersInjector) {
    // This check runs only when Java assertions are enabled; otherwise a null injector is stored
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProductDetailPresenter get() {
    ProductDetailPresenter instance = new ProductDetailPresenter();
    // Injection must happen before the instance is returned so callers never see a presenter with
    // unset members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductDetailPresenter> create(
      MembersInjector<ProductDetailPresenter> membersInjector) {
    return new ProductDetailPresenter_Factory(membersInjector);
  }
}
