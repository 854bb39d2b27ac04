/*
 * Produces BusinessRecordPresenter objects. Each get call creates a fresh presenter through its
 * no-argument constructor and then passes it to the stored MembersInjector before returning it.
 * The static create method is the way to obtain a factory for a given injector.
 */
package com.peltavan.auction.ui.products.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BusinessRecordPresenter_Factory implements Factory<BusinessRecordPresenter> {
  private final MembersInjector<BusinessRecordPresenter> membersInjector;

  public BusinessRecordPresenter_Factory(MembersInjector<BusinessRecordPresenter> membersInjector) {
    // This assert has no effect unless assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BusinessRecordPresenter get() {
    BusinessRecordPresenter instance = new BusinessRecordPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BusinessRecordPresenter> create(
      MembersInjector<BusinessRecordPresenter> membersInjector) {
    return new BusinessRecordPresenter_Factory(membersInjector);
  }
}
