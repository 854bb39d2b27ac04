package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new BindPhonePresenter on every get() call. It runs the MembersInjector given at
 * construction before returning, so callers always receive a presenter whose members are already
 * injected.
 */
public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final MembersInjector<BindPhonePresenter> membersInjector;

  public BindPhonePresenter_Factory(MembersInjector<BindPhonePresenter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BindPhonePresenter get() {
    BindPhonePresenter instance = new BindPhonePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindPhonePresenter> create(MembersInjector<BindPhonePresenter> membersInjector) {
    return new BindPhonePresenter_Factory(membersInjector);
  }
}
