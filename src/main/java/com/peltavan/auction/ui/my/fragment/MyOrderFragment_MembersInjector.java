/*
 * Fills the dependencies of a MyOrderFragment. injectMembers first runs the injector for the
 * BaseMvpFragment<AuctionPresenter> base class, then assigns mListAdapter from its provider, so
 * base-class fields are set before the subclass field. create wraps both arguments in a new
 * injector.
 */
package com.peltavan.auction.ui.my.fragment;

import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.ui.my.adapter.AllListAdapter;
import com.peltavan.auction.ui.my.presenter.AuctionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderFragment_MembersInjector
    implements MembersInjector<MyOrderFragment> {
  private final MembersInjector<BaseMvpFragment<AuctionPresenter>> supertypeInjector;
  private final Provider<AllListAdapter> mListAdapterProvider;

  public MyOrderFragment_MembersInjector(
      MembersInjector<BaseMvpFragment<AuctionPresenter>> supertypeInjector,
      Provider<AllListAdapter> mListAdapterProvider) {
    // These asserts only run when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mListAdapterProvider != null;
    this.mListAdapterProvider = mListAdapterProvider;
  }

  @Override
  public void injectMembers(MyOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls the provider on every injection, so whether fragments share an adapter depends on that
    // provider.
    instance.mListAdapter = mListAdapterProvider.get();
  }

  public static MembersInjector<MyOrderFragment> create(
      MembersInjector<BaseMvpFragment<AuctionPresenter>> supertypeInjector,
      Provider<AllListAdapter> mListAdapterProvider) {
    return new MyOrderFragment_MembersInjector(supertypeInjector, mListAdapterProvider);
  }
}
