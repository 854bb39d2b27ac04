/*
 * Builds AllProductsPresenter instances. get creates one with the no-argument constructor, then
 * runs the stored MembersInjector on it before returning, so every call yields a new presenter
 * with its members injected. create is the static entry point that wraps a given injector.
 */
package com.peltavan.auction.ui.products.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AllProductsPresenter_Factory implements Factory<AllProductsPresenter> {
  private final MembersInjector<AllProductsPresenter> membersInjector;

  public AllProductsPresenter_Factory(MembersInjector<AllProductsPresenter> membersInjector) {
    // This null check runs only when the JVM has assertions enabled; otherwise the field is
    // assigned whatever was passed.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AllProductsPresenter get() {
    AllProductsPresenter instance = new AllProductsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllProductsPresenter> create(
      MembersInjector<AllProductsPresenter> membersInjector) {
    return new AllProductsPresenter_Factory(membersInjector);
  }
}
