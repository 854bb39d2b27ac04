/*
 * Fills a PurchaseGoodsActivity's injected fields for Dagger. injectMembers first runs the
 * injector for the BaseMvpActivity<MyCollectPresenter> supertype, so inherited fields are set
 * before the activity's own. It then sets the adapter and a CollectPresenter from their providers.
 * create is a static shortcut for the constructor.
 */
package com.peltavan.auction.ui.my.activity;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.my.adapter.PurchaseGoodsAdapter;
import com.peltavan.auction.ui.my.presenter.MyCollectPresenter;
import com.peltavan.auction.ui.products.presenter.CollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseGoodsActivity_MembersInjector
    implements MembersInjector<PurchaseGoodsActivity> {
  private final MembersInjector<BaseMvpActivity<MyCollectPresenter>> supertypeInjector;

  private final Provider<PurchaseGoodsAdapter> mPurchaseGoodsAdapterProvider;

  private final Provider<CollectPresenter> mCollectPresenterProvider;

  public PurchaseGoodsActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<MyCollectPresenter>> supertypeInjector,
      Provider<PurchaseGoodsAdapter> mPurchaseGoodsAdapterProvider,
      Provider<CollectPresenter> mCollectPresenterProvider) {
    // These asserts check nothing unless assertions are enabled; otherwise a null provider only
    // shows up when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPurchaseGoodsAdapterProvider != null;
    this.mPurchaseGoodsAdapterProvider = mPurchaseGoodsAdapterProvider;
    assert mCollectPresenterProvider != null;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
  }

  @Override
  public void injectMembers(PurchaseGoodsActivity instance) {
    // A null instance is rejected before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every call; whether that returns a shared or a new object
    // depends on the provider.
    instance.mPurchaseGoodsAdapter = mPurchaseGoodsAdapterProvider.get();
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }

  public static MembersInjector<PurchaseGoodsActivity> create(
      MembersInjector<BaseMvpActivity<MyCollectPresenter>> supertypeInjector,
      Provider<PurchaseGoodsAdapter> mPurchaseGoodsAdapterProvider,
      Provider<CollectPresenter> mCollectPresenterProvider) {
    return new PurchaseGoodsActivity_MembersInjector(
        supertypeInjector, mPurchaseGoodsAdapterProvider, mCollectPresenterProvider);
  }
}
