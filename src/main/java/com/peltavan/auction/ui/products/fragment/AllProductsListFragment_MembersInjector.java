/*
 * Dagger members injector for the list fragment: it first runs the base MVP fragment's injector,
 * then fills mCollectPresenter from its provider. create builds one from the two dependencies.
 */
package com.peltavan.auction.ui.products.fragment;

import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.ui.products.presenter.AllProductsPresenter;
import com.peltavan.auction.ui.products.presenter.CollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllProductsListFragment_MembersInjector implements MembersInjector<AllProductsListFragment> {
  private final MembersInjector<BaseMvpFragment<AllProductsPresenter>> supertypeInjector;
  private final Provider<CollectPresenter> mCollectPresenterProvider;

  public AllProductsListFragment_MembersInjector(
      MembersInjector<BaseMvpFragment<AllProductsPresenter>> supertypeInjector,
      Provider<CollectPresenter> mCollectPresenterProvider) {
    // Both dependencies must be non-null; the asserts check this only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCollectPresenterProvider != null;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
  }

  @Override
  public void injectMembers(AllProductsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's members are set before the collect presenter, and the provider's get is
    // asked on every call.
    supertypeInjector.injectMembers(instance);
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }

  public static MembersInjector<AllProductsListFragment> create(
      MembersInjector<BaseMvpFragment<AllProductsPresenter>> supertypeInjector,
      Provider<CollectPresenter> mCollectPresenterProvider) {
    return new AllProductsListFragment_MembersInjector(supertypeInjector, mCollectPresenterProvider);
  }
}
