/*
 * Fills a BaseMvpFragment's injected members in two steps: the supertype injector handles the
 * inherited fields, then mPresenter receives a value from the provider. create wraps the
 * constructor, whose asserts check the arguments only when assertions are enabled.
 */
package com.peltavan.auction.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseMvpFragment<T>> {
  private final MembersInjector<? super BaseMvpFragment<T>> supertypeInjector;
  private final Provider<T> mPresenterProvider;

  public BaseMvpFragment_MembersInjector(
      MembersInjector<? super BaseMvpFragment<T>> supertypeInjector,
      Provider<T> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseMvpFragment<T> instance) {
    // Null is rejected with NullPointerException before anything is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new presenter from the (unscoped) provider.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> MembersInjector<BaseMvpFragment<T>> create(
      MembersInjector<? super BaseMvpFragment<T>> supertypeInjector,
      Provider<T> mPresenterProvider) {
    return new BaseMvpFragment_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
