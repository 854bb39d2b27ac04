package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Produces a new IntegralPresenter on every get() call. The stored MembersInjector fills its
 * members before it is returned.
 */
public final class IntegralPresenter_Factory implements Factory<IntegralPresenter> {
  private final MembersInjector<IntegralPresenter> membersInjector;

  public IntegralPresenter_Factory(MembersInjector<IntegralPresenter> membersInjector) {
    // Only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IntegralPresenter get() {
    IntegralPresenter instance = new IntegralPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IntegralPresenter> create(MembersInjector<IntegralPresenter> membersInjector) {
    return new IntegralPresenter_Factory(membersInjector);
  }
}
