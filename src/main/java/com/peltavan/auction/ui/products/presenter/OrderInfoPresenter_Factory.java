/*
 * Creates OrderInfoPresenter instances. get calls the no-argument constructor, hands the new
 * object to the stored MembersInjector, and returns it, so each call gives a distinct presenter.
 * create returns a new factory for a given injector.
 */
package com.peltavan.auction.ui.products.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrderInfoPresenter_Factory implements Factory<OrderInfoPresenter> {
  private final MembersInjector<OrderInfoPresenter> membersInjector;

  public OrderInfoPresenter_Factory(MembersInjector<OrderInfoPresenter> membersInjector) {
    // This guard only runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderInfoPresenter get() {
    OrderInfoPresenter instance = new OrderInfoPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderInfoPresenter> create(
      MembersInjector<OrderInfoPresenter> membersInjector) {
    return new OrderInfoPresenter_Factory(membersInjector);
  }
}
