/*
 * Supplies AppraisesPresenter instances. Each get call constructs a new presenter and runs the
 * members injector on it, so no instance is reused between calls.
 */
package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AppraisesPresenter_Factory
    implements Factory<AppraisesPresenter> {
  private final MembersInjector<AppraisesPresenter> membersInjector;

  public AppraisesPresenter_Factory(
      MembersInjector<AppraisesPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AppraisesPresenter get() {
    AppraisesPresenter instance = new AppraisesPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppraisesPresenter> create(
      MembersInjector<AppraisesPresenter> membersInjector) {
    return new AppraisesPresenter_Factory(membersInjector);
  }
}
