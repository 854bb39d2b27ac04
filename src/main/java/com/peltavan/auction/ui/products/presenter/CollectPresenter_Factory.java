/*
 * Creates CollectPresenter instances. get builds a new presenter, runs member injection on it with
 * the stored MembersInjector, and returns it, so each call gives a separate object. create returns
 * a factory wrapped around the given injector.
 */
package com.peltavan.auction.ui.products.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final MembersInjector<CollectPresenter> membersInjector;

  public CollectPresenter_Factory(MembersInjector<CollectPresenter> membersInjector) {
    // Enforced only when assertions are on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CollectPresenter get() {
    CollectPresenter instance = new CollectPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CollectPresenter> create(
      MembersInjector<CollectPresenter> membersInjector) {
    return new CollectPresenter_Factory(membersInjector);
  }
}
