/*
 * Supplies ShoppingCurrencyPresenter as a Dagger Factory: get() constructs a new presenter on each
 * call and runs the stored MembersInjector on it before handing it out.
 */
package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShoppingCurrencyPresenter_Factory
    implements Factory<ShoppingCurrencyPresenter> {
  private final MembersInjector<ShoppingCurrencyPresenter> membersInjector;

  public ShoppingCurrencyPresenter_Factory(
      MembersInjector<ShoppingCurrencyPresenter> membersInjector) {
    // The null check happens only with JVM assertions on; otherwise a null injector is kept and
    // the first get() fails at injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ShoppingCurrencyPresenter get() {
    ShoppingCurrencyPresenter instance = new ShoppingCurrencyPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShoppingCurrencyPresenter> create(
      MembersInjector<ShoppingCurrencyPresenter> membersInjector) {
    return new ShoppingCurrencyPresenter_Factory(membersInjector);
  }
}
