/*
 * Fills the activity's injected fields in two steps. First it injects the base activity's members
 * through the supertype injector, then it takes the list adapter from its provider. The static
 * create method is a factory around the constructor.
 */
package com.peltavan.auction.ui.my.activity;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.my.adapter.SunSheetListAdapter;
import com.peltavan.auction.ui.my.presenter.AppraisesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySunSheetActivity_MembersInjector
    implements MembersInjector<MySunSheetActivity> {
  private final MembersInjector<BaseMvpActivity<AppraisesPresenter>> supertypeInjector;
  private final Provider<SunSheetListAdapter> mListAdapterProvider;

  public MySunSheetActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<AppraisesPresenter>> supertypeInjector,
      Provider<SunSheetListAdapter> mListAdapterProvider) {
    // These asserts check only when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mListAdapterProvider != null;
    this.mListAdapterProvider = mListAdapterProvider;
  }

  @Override
  public void injectMembers(MySunSheetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    // One get() per injection; whether the adapter is new each time depends on the provider's
    // scope.
    instance.mListAdapter = mListAdapterProvider.get();
  }

  public static MembersInjector<MySunSheetActivity> create(
      MembersInjector<BaseMvpActivity<AppraisesPresenter>> supertypeInjector,
      Provider<SunSheetListAdapter> mListAdapterProvider) {
    return new MySunSheetActivity_MembersInjector(supertypeInjector, mListAdapterProvider);
  }
}
