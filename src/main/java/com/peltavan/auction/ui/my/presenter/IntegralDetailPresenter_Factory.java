package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() call returns a newly constructed IntegralDetailPresenter whose injectable members
 * have been filled by the stored MembersInjector. Nothing is cached between calls.
 */
public final class IntegralDetailPresenter_Factory implements Factory<IntegralDetailPresenter> {
  private final MembersInjector<IntegralDetailPresenter> membersInjector;

  public IntegralDetailPresenter_Factory(MembersInjector<IntegralDetailPresenter> membersInjector) {
    // This guard only runs when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IntegralDetailPresenter get() {
    IntegralDetailPresenter instance = new IntegralDetailPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IntegralDetailPresenter> create(MembersInjector<IntegralDetailPresenter> membersInjector) {
    return new IntegralDetailPresenter_Factory(membersInjector);
  }
}
