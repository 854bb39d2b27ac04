/*
 * Produces PastRecordPresenter objects. get constructs a fresh presenter, runs the stored
 * MembersInjector over it to fill its injected members, and returns it. The static create method
 * wraps a supplied injector in a new factory.
 */
package com.peltavan.auction.ui.products.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PastRecordPresenter_Factory implements Factory<PastRecordPresenter> {
  private final MembersInjector<PastRecordPresenter> membersInjector;

  public PastRecordPresenter_Factory(MembersInjector<PastRecordPresenter> membersInjector) {
    // The null check is performed only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PastRecordPresenter get() {
    PastRecordPresenter instance = new PastRecordPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PastRecordPresenter> create(
      MembersInjector<PastRecordPresenter> membersInjector) {
    return new PastRecordPresenter_Factory(membersInjector);
  }
}
