/*
 * Supplies CommitOrderPresenter objects. get instantiates a new presenter, applies the stored
 * MembersInjector to it, and returns it, so repeated calls never return the same instance. create
 * is a static shortcut that builds a factory around a given injector.
 */
package com.peltavan.auction.ui.products.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommitOrderPresenter_Factory implements Factory<CommitOrderPresenter> {
  private final MembersInjector<CommitOrderPresenter> membersInjector;

  public CommitOrderPresenter_Factory(MembersInjector<CommitOrderPresenter> membersInjector) {
    // Skipped entirely when the JVM runs without assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CommitOrderPresenter get() {
    CommitOrderPresenter instance = new CommitOrderPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommitOrderPresenter> create(
      MembersInjector<CommitOrderPresenter> membersInjector) {
    return new CommitOrderPresenter_Factory(membersInjector);
  }
}
