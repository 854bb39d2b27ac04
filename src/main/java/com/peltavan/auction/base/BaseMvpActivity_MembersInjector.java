/*
 * Injects a BaseMvpActivity in two steps: the supertype injector fills the inherited members, then
 * mPresenter takes a value from the provider. create is a static shortcut for the constructor,
 * whose asserts check the arguments only when the runtime has assertions enabled.
 */
package com.peltavan.auction.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseMvpActivity<T>> {
  private final MembersInjector<? super BaseMvpActivity<T>> supertypeInjector;
  private final Provider<T> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(
      MembersInjector<? super BaseMvpActivity<T>> supertypeInjector,
      Provider<T> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseMvpActivity<T> instance) {
    // A null instance fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new presenter from the (unscoped) provider.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> MembersInjector<BaseMvpActivity<T>> create(
      MembersInjector<? super BaseMvpActivity<T>> supertypeInjector,
      Provider<T> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
