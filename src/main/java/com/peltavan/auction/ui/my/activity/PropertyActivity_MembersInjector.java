/*
 * Fills PropertyActivity's injected fields: the supertype injector first sets what BaseMvpActivity
 * needs, then the PropertyAdapter is taken from its provider.
 */
package com.peltavan.auction.ui.my.activity;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.my.adapter.PropertyAdapter;
import com.peltavan.auction.ui.my.presenter.IntegralDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyActivity_MembersInjector implements MembersInjector<PropertyActivity> {
  private final MembersInjector<BaseMvpActivity<IntegralDetailPresenter>> supertypeInjector;
  private final Provider<PropertyAdapter> mPropertyAdapterProvider;

  public PropertyActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<IntegralDetailPresenter>> supertypeInjector,
      Provider<PropertyAdapter> mPropertyAdapterProvider) {
    // These asserts only run when assertions are enabled, so without them a null argument passes
    // here unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPropertyAdapterProvider != null;
    this.mPropertyAdapterProvider = mPropertyAdapterProvider;
  }

  @Override
  public void injectMembers(PropertyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the adapter, so the subclass field is always set last.
    supertypeInjector.injectMembers(instance);
    instance.mPropertyAdapter = mPropertyAdapterProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<PropertyActivity> create(
      MembersInjector<BaseMvpActivity<IntegralDetailPresenter>> supertypeInjector,
      Provider<PropertyAdapter> mPropertyAdapterProvider) {
    return new PropertyActivity_MembersInjector(supertypeInjector, mPropertyAdapterProvider);
  }
}
