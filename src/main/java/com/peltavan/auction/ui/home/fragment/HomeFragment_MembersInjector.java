/*
 * Fills HomeFragment's injected fields for Dagger: injectMembers first runs the BaseMvpFragment
 * injector for the inherited members, then sets mHomeTabAdapter from its provider.
 */
package com.peltavan.auction.ui.home.fragment;

import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.ui.home.adapter.HomeTabAdapter;
import com.peltavan.auction.ui.home.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final MembersInjector<BaseMvpFragment<HomePresenter>> supertypeInjector;
  private final Provider<HomeTabAdapter> mHomeTabAdapterProvider;

  public HomeFragment_MembersInjector(
      MembersInjector<BaseMvpFragment<HomePresenter>> supertypeInjector,
      Provider<HomeTabAdapter> mHomeTabAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHomeTabAdapterProvider != null;
    this.mHomeTabAdapterProvider = mHomeTabAdapterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null target is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether each injection gets a new adapter depends on how the provider is scoped.
    instance.mHomeTabAdapter = mHomeTabAdapterProvider.get();
  }

  /**
   * Static factory used to build this injector from the parent injector and the adapter provider.
   */
  public static MembersInjector<HomeFragment> create(
      MembersInjector<BaseMvpFragment<HomePresenter>> supertypeInjector,
      Provider<HomeTabAdapter> mHomeTabAdapterProvider) {
    return new HomeFragment_MembersInjector(supertypeInjector, mHomeTabAdapterProvider);
  }
}
