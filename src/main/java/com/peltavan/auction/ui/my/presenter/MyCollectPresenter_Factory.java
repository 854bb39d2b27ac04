package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() call returns a brand-new MyCollectPresenter after the stored MembersInjector has
 * injected its members. create wraps the constructor for static use.
 */
public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  private final MembersInjector<MyCollectPresenter> membersInjector;

  public MyCollectPresenter_Factory(MembersInjector<MyCollectPresenter> membersInjector) {
    // Evaluated only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MyCollectPresenter get() {
    MyCollectPresenter instance = new MyCollectPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyCollectPresenter> create(MembersInjector<MyCollectPresenter> membersInjector) {
    return new MyCollectPresenter_Factory(membersInjector);
  }
}
