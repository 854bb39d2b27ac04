/*
 * Fills ProductDetailActivity's injected fields. It first runs the injector for the
 * BaseMvpActivity superclass, then sets collectPresenter and orderInfoPresenter from their
 * providers. create wraps the constructor, so the supertype injector and the two providers are
 * supplied once and the result can inject any number of instances. A null instance is rejected
 * with a NullPointerException before any field is set.
 */
package com.peltavan.auction.ui.products.activity;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.products.presenter.CollectPresenter;
import com.peltavan.auction.ui.products.presenter.OrderInfoPresenter;
import com.peltavan.auction.ui.products.presenter.ProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailActivity_MembersInjector
    implements MembersInjector<ProductDetailActivity> {
  private final MembersInjector<BaseMvpActivity<ProductDetailPresenter>> supertypeInjector;
  private final Provider<CollectPresenter> collectPresenterProvider;
  private final Provider<OrderInfoPresenter> orderInfoPresenterProvider;

  public ProductDetailActivity_MembersInjector(
      MembersInjector<BaseMvpActivity<ProductDetailPresenter>> supertypeInjector,
      Provider<CollectPresenter> collectPresenterProvider,
      Provider<OrderInfoPresenter> orderInfoPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert collectPresenterProvider != null;
    this.collectPresenterProvider = collectPresenterProvider;
    assert orderInfoPresenterProvider != null;
    this.orderInfoPresenterProvider = orderInfoPresenterProvider;
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so the base class's fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get again; whether each activity receives a new presenter depends on
    // the provider.
    instance.collectPresenter = collectPresenterProvider.get();
    instance.orderInfoPresenter = orderInfoPresenterProvider.get();
  }

  public static MembersInjector<ProductDetailActivity> create(
      MembersInjector<BaseMvpActivity<ProductDetailPresenter>> supertypeInjector,
      Provider<CollectPresenter> collectPresenterProvider,
      Provider<OrderInfoPresenter> orderInfoPresenterProvider) {
    return new ProductDetailActivity_MembersInjector(
        supertypeInjector, collectPresenterProvider, orderInfoPresenterProvider);
  }
}
