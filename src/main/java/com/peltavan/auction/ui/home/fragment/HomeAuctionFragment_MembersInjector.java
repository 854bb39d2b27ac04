/*
 * Fills the fragment's injectable fields. The fragment's superclass injector runs first, then the
 * adapter and the collect presenter are taken from their providers, with one get() call each per
 * injection. The constructor and the static create factory only store the three collaborators;
 * their non-null checks use assert, so they run only when assertions are enabled. Passing a null
 * fragment throws NullPointerException before any field is set.
 */
package com.peltavan.auction.ui.home.fragment;

import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.ui.home.adapter.HomeAuctionAdapter;
import com.peltavan.auction.ui.home.presenter.HomeListPresenter;
import com.peltavan.auction.ui.products.presenter.CollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeAuctionFragment_MembersInjector implements MembersInjector<HomeAuctionFragment> {
  private final MembersInjector<BaseMvpFragment<HomeListPresenter>> supertypeInjector;
  private final Provider<HomeAuctionAdapter> mHomeAuctionAdapterProvider;
  private final Provider<CollectPresenter> collectPresenterProvider;

  public HomeAuctionFragment_MembersInjector(
          MembersInjector<BaseMvpFragment<HomeListPresenter>> supertypeInjector,
          Provider<HomeAuctionAdapter> mHomeAuctionAdapterProvider,
          Provider<CollectPresenter> collectPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHomeAuctionAdapterProvider != null;
    this.mHomeAuctionAdapterProvider = mHomeAuctionAdapterProvider;
    assert collectPresenterProvider != null;
    this.collectPresenterProvider = collectPresenterProvider;
  }

  @Override
  public void injectMembers(HomeAuctionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mHomeAuctionAdapter = mHomeAuctionAdapterProvider.get();
    instance.collectPresenter = collectPresenterProvider.get();
  }

  public static MembersInjector<HomeAuctionFragment> create(
      MembersInjector<BaseMvpFragment<HomeListPresenter>> supertypeInjector, 
      Provider<HomeAuctionAdapter> mHomeAuctionAdapterProvider,
      Provider<CollectPresenter> collectPresenterProvider) {
    return new HomeAuctionFragment_MembersInjector(supertypeInjector, mHomeAuctionAdapterProvider, collectPresenterProvider);
  }
}
