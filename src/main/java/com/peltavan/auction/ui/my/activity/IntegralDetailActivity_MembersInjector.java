/*
 * Fills the activity's injected fields in two steps. First it injects the base activity's members
 * through the supertype injector, then it assigns the adapter field from its provider. The static
 * create method is a factory that wraps the constructor.
 */
package com.peltavan.auction.ui.my.activity;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.my.adapter.IntegralDetailAdapter;
import com.peltavan.auction.ui.my.presenter.IntegralDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralDetailActivity_MembersInjector
    implements MembersInjector<IntegralDetailActivity> {
  private final MembersInjector<BaseMvpActivity<IntegralDetailPresenter>>
      supertypeInjector;
  private final Provider<IntegralDetailAdapter> mIntegralDetailAdapterProvider;

  public IntegralDetailActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<IntegralDetailPresenter>> supertypeInjector,
      Provider<IntegralDetailAdapter> mIntegralDetailAdapterProvider) {
    // These asserts check only when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mIntegralDetailAdapterProvider != null;
    this.mIntegralDetailAdapterProvider = mIntegralDetailAdapterProvider;
  }

  @Override
  public void injectMembers(IntegralDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's members are injected before the subclass's own field.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() once on the provider; whether that yields a new adapter depends
    // on how the provider is scoped.
    instance.mIntegralDetailAdapter = mIntegralDetailAdapterProvider.get();
  }

  public static MembersInjector<IntegralDetailActivity> create(
      MembersInjector<BaseMvpActivity<IntegralDetailPresenter>> supertypeInjector,
      Provider<IntegralDetailAdapter> mIntegralDetailAdapterProvider) {
    return new IntegralDetailActivity_MembersInjector(
        supertypeInjector, mIntegralDetailAdapterProvider);
  }
}
