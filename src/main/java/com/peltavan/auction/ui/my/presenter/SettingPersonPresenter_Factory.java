/*
 * Supplies SettingPersonPresenter as a Dagger Factory: every get() makes a fresh presenter and
 * applies the stored MembersInjector before returning it, so callers never share one.
 */
package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingPersonPresenter_Factory
    implements Factory<SettingPersonPresenter> {
  private final MembersInjector<SettingPersonPresenter> membersInjector;

  public SettingPersonPresenter_Factory(
      MembersInjector<SettingPersonPresenter> membersInjector) {
    // Runs only when JVM assertions are enabled; without them a null injector is accepted and
    // get() throws at injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingPersonPresenter get() {
    SettingPersonPresenter instance = new SettingPersonPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingPersonPresenter> create(
      MembersInjector<SettingPersonPresenter> membersInjector) {
    return new SettingPersonPresenter_Factory(membersInjector);
  }
}
