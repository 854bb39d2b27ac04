/*
 * Supplies HomeListPresenter instances to dagger: each get() call builds a new presenter with the
 * no-argument constructor, runs the stored MembersInjector on it and then returns it.
 */
package com.peltavan.auction.ui.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeListPresenter_Factory implements Factory<HomeListPresenter> {
  private final MembersInjector<HomeListPresenter> membersInjector;

  public HomeListPresenter_Factory(MembersInjector<HomeListPresenter> membersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is stored and
    // fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeListPresenter get() {
    HomeListPresenter instance = new HomeListPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeListPresenter> create(
      MembersInjector<HomeListPresenter> membersInjector) {
    return new HomeListPresenter_Factory(membersInjector);
  }
}
