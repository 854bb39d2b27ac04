/*
 * Supplies AppraisePresenter instances. Each get call constructs a new presenter and runs the
 * members injector on it, so no instance is reused.
 */
package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AppraisePresenter_Factory
    implements Factory<AppraisePresenter> {
  private final MembersInjector<AppraisePresenter> membersInjector;

  public AppraisePresenter_Factory(
      MembersInjector<AppraisePresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AppraisePresenter get() {
    AppraisePresenter instance = new AppraisePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppraisePresenter> create(
      MembersInjector<AppraisePresenter> membersInjector) {
    return new AppraisePresenter_Factory(membersInjector);
  }
}
