/*
 * Fills TheSunActivity's injected fields. injectMembers first has the BaseMvpActivity injector set
 * the inherited members, then assigns imageAdapter from the adapter provider. The constructor's
 * asserts reject null arguments only when assertions are enabled, and create simply wraps the
 * constructor. A null instance throws NullPointerException.
 */
package com.peltavan.auction.ui.my.activity;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.my.adapter.AppraiseImageAdapter;
import com.peltavan.auction.ui.my.presenter.AppraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheSunActivity_MembersInjector
    implements MembersInjector<TheSunActivity> {
  private final MembersInjector<BaseMvpActivity<AppraisePresenter>> supertypeInjector;

  private final Provider<AppraiseImageAdapter> imageAdapterProvider;

  public TheSunActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<AppraisePresenter>> supertypeInjector,
      Provider<AppraiseImageAdapter> imageAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageAdapterProvider != null;
    this.imageAdapterProvider = imageAdapterProvider;
  }

  @Override
  public void injectMembers(TheSunActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first, so base-class fields are ready before this class's own
    // field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.imageAdapter = imageAdapterProvider.get();
  }

  public static MembersInjector<TheSunActivity> create(
      MembersInjector<BaseMvpActivity<AppraisePresenter>> supertypeInjector,
      Provider<AppraiseImageAdapter> imageAdapterProvider) {
    return new TheSunActivity_MembersInjector(supertypeInjector, imageAdapterProvider);
  }
}
