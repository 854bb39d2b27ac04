/*
 * Fills LatestDealFragment's injected fields for Dagger. injectMembers first runs the injector for
 * the BaseMvpFragment supertype, then sets mLatestDealAdapter from its provider. Each call stores
 * whatever instance the provider returns at that moment.
 */
package com.peltavan.auction.ui.latestDeal.fragment;

import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.ui.latestDeal.adapter.LatestDealAdapter;
import com.peltavan.auction.ui.latestDeal.presenter.LastTradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestDealFragment_MembersInjector implements MembersInjector<LatestDealFragment> {
  private final MembersInjector<BaseMvpFragment<LastTradePresenter>> supertypeInjector;
  private final Provider<LatestDealAdapter> mLatestDealAdapterProvider;

  public LatestDealFragment_MembersInjector(
      MembersInjector<BaseMvpFragment<LastTradePresenter>> supertypeInjector,
      Provider<LatestDealAdapter> mLatestDealAdapterProvider) {
    // These asserts check only when assertions are enabled; otherwise nulls are stored and fail on
    // first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLatestDealAdapterProvider != null;
    this.mLatestDealAdapterProvider = mLatestDealAdapterProvider;
  }

  @Override
  public void injectMembers(LatestDealFragment instance) {
    // Fails with a clear message on a null fragment before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so the base class fields are filled before this class's own
    // adapter field.
    supertypeInjector.injectMembers(instance);
    instance.mLatestDealAdapter = mLatestDealAdapterProvider.get();
  }

  public static MembersInjector<LatestDealFragment> create(
      MembersInjector<BaseMvpFragment<LastTradePresenter>> supertypeInjector,
      Provider<LatestDealAdapter> mLatestDealAdapterProvider) {
    return new LatestDealFragment_MembersInjector(supertypeInjector, mLatestDealAdapterProvider);
  }
}
