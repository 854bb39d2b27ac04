/*
 * Supplies SunSheetListAdapter instances for Dagger. Each get call constructs a new adapter and
 * hands it to the stored members injector before returning it, so callers never share an instance.
 */
package com.peltavan.auction.ui.my.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SunSheetListAdapter_Factory implements Factory<SunSheetListAdapter> {
  private final MembersInjector<SunSheetListAdapter> membersInjector;

  public SunSheetListAdapter_Factory(MembersInjector<SunSheetListAdapter> membersInjector) {
    // This null check runs only when Java assertions are enabled, and is skipped otherwise.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SunSheetListAdapter get() {
    SunSheetListAdapter instance = new SunSheetListAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SunSheetListAdapter> create(
      MembersInjector<SunSheetListAdapter> membersInjector) {
    return new SunSheetListAdapter_Factory(membersInjector);
  }
}
