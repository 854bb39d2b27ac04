package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Returns a new PayStatusPresenter from every get() call, with its members filled by the stored
 * MembersInjector. create is the static way to build this factory.
 */
public final class PayStatusPresenter_Factory implements Factory<PayStatusPresenter> {
  private final MembersInjector<PayStatusPresenter> membersInjector;

  public PayStatusPresenter_Factory(MembersInjector<PayStatusPresenter> membersInjector) {
    // Runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PayStatusPresenter get() {
    PayStatusPresenter instance = new PayStatusPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayStatusPresenter> create(MembersInjector<PayStatusPresenter> membersInjector) {
    return new PayStatusPresenter_Factory(membersInjector);
  }
}
