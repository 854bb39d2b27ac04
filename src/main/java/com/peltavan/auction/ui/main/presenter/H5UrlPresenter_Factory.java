/*
 * Dagger factory that creates a new H5UrlPresenter on each get call: it runs the no-argument
 * constructor, then lets the member injector fill injected members before returning the instance.
 */
package com.peltavan.auction.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class H5UrlPresenter_Factory implements Factory<H5UrlPresenter> {
  private final MembersInjector<H5UrlPresenter> membersInjector;

  public H5UrlPresenter_Factory(MembersInjector<H5UrlPresenter> membersInjector) {
    // The null check only runs when assertions are enabled; otherwise a null injector is stored
    // and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public H5UrlPresenter get() {
    H5UrlPresenter instance = new H5UrlPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<H5UrlPresenter> create(
      MembersInjector<H5UrlPresenter> membersInjector) {
    return new H5UrlPresenter_Factory(membersInjector);
  }
}
