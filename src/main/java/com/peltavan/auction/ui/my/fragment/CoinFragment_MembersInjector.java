/*
 * Fills CoinFragment's injected fields. injectMembers first runs the injector for the
 * BaseMvpFragment supertype and then sets mCoinListAdapter from its provider, so the base class
 * members are always set before the adapter.
 */
package com.peltavan.auction.ui.my.fragment;

import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.ui.my.adapter.CoinListAdapter;
import com.peltavan.auction.ui.my.presenter.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinFragment_MembersInjector implements MembersInjector<CoinFragment> {
  private final MembersInjector<BaseMvpFragment<BindPhonePresenter>> supertypeInjector;
  private final Provider<CoinListAdapter> mCoinListAdapterProvider;

  public CoinFragment_MembersInjector(
      MembersInjector<BaseMvpFragment<BindPhonePresenter>> supertypeInjector,
      Provider<CoinListAdapter> mCoinListAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCoinListAdapterProvider != null;
    this.mCoinListAdapterProvider = mCoinListAdapterProvider;
  }

  @Override
  public void injectMembers(CoinFragment instance) {
    // A null fragment is rejected with a NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mCoinListAdapter = mCoinListAdapterProvider.get();
  }

  /**
   * Passes both arguments straight to the constructor, whose asserts reject null only when
   * assertions are enabled.
   */
  public static MembersInjector<CoinFragment> create(
      MembersInjector<BaseMvpFragment<BindPhonePresenter>> supertypeInjector,
      Provider<CoinListAdapter> mCoinListAdapterProvider) {
    return new CoinFragment_MembersInjector(supertypeInjector, mCoinListAdapterProvider);
  }
}
