/*
 * Fills AddressManageActivity's injected members in two steps: first the base activity's members
 * through supertypeInjector, then the adapter field from its provider. create builds an injector
 * from those same two dependencies.
 */
package com.peltavan.auction.ui.my.activity.address;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.my.adapter.AddressManageAdapter;
import com.peltavan.auction.ui.my.presenter.AddressManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManageActivity_MembersInjector implements MembersInjector<AddressManageActivity> {
  private final MembersInjector<BaseMvpActivity<AddressManagePresenter>> supertypeInjector;
  private final Provider<AddressManageAdapter> addressManageAdapterProvider;

  public AddressManageActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<AddressManagePresenter>> supertypeInjector,
      Provider<AddressManageAdapter> addressManageAdapterProvider) {
    // Assertions run only when enabled, so without them null arguments are stored.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert addressManageAdapterProvider != null;
    this.addressManageAdapterProvider = addressManageAdapterProvider;
  }

  @Override
  public void injectMembers(AddressManageActivity instance) {
    // A null instance is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // get is called on each injection; whether it returns a new adapter depends on the provider.
    instance.addressManageAdapter = addressManageAdapterProvider.get();
  }

  public static MembersInjector<AddressManageActivity> create(
      MembersInjector<BaseMvpActivity<AddressManagePresenter>> supertypeInjector,
      Provider<AddressManageAdapter> addressManageAdapterProvider) {
    return new AddressManageActivity_MembersInjector(supertypeInjector, addressManageAdapterProvider);
  }
}
