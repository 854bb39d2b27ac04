/*
 * Supplies SendSmsCodePresenter for dependency injection. Each get makes a new presenter and
 * passes it through the stored MembersInjector before returning it, and create is a static wrapper
 * around the constructor.
 */
package com.peltavan.auction.ui.login.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class SendSmsCodePresenter_Factory implements Factory<SendSmsCodePresenter> {
  private final MembersInjector<SendSmsCodePresenter> membersInjector;

  public SendSmsCodePresenter_Factory(MembersInjector<SendSmsCodePresenter> membersInjector) {
    // Active only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendSmsCodePresenter get() {
    SendSmsCodePresenter instance = new SendSmsCodePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendSmsCodePresenter> create(
      MembersInjector<SendSmsCodePresenter> membersInjector) {
    return new SendSmsCodePresenter_Factory(membersInjector);
  }
}
