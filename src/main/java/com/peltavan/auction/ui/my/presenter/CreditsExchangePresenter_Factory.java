package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a fresh CreditsExchangePresenter on each get() call and runs the stored MembersInjector
 * on it before handing it out. create is a static shortcut for the constructor.
 */
public final class CreditsExchangePresenter_Factory implements Factory<CreditsExchangePresenter> {
  private final MembersInjector<CreditsExchangePresenter> membersInjector;

  public CreditsExchangePresenter_Factory(MembersInjector<CreditsExchangePresenter> membersInjector) {
    // Active only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CreditsExchangePresenter get() {
    CreditsExchangePresenter instance = new CreditsExchangePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreditsExchangePresenter> create(MembersInjector<CreditsExchangePresenter> membersInjector) {
    return new CreditsExchangePresenter_Factory(membersInjector);
  }
}
