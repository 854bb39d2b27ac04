/*
 * Fills a ConfirmOrderFragment's injected members. injectMembers first runs the injector for the
 * BaseMvpFragment part, then sets payStatusPresenter from its provider. create is a static factory
 * for the same injector.
 */
package com.peltavan.auction.ui.products.fragment;

import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.ui.my.presenter.PayStatusPresenter;
import com.peltavan.auction.ui.products.presenter.CommitOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderFragment_MembersInjector
    implements MembersInjector<ConfirmOrderFragment> {
  private final MembersInjector<BaseMvpFragment<CommitOrderPresenter>> supertypeInjector;
  private final Provider<PayStatusPresenter> payStatusPresenterProvider;

  public ConfirmOrderFragment_MembersInjector(
      MembersInjector<BaseMvpFragment<CommitOrderPresenter>> supertypeInjector,
      Provider<PayStatusPresenter> payStatusPresenterProvider) {
    // These null checks only run when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert payStatusPresenterProvider != null;
    this.payStatusPresenterProvider = payStatusPresenterProvider;
  }

  @Override
  public void injectMembers(ConfirmOrderFragment instance) {
    // A null target fails with an exception before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.payStatusPresenter = payStatusPresenterProvider.get();
  }

  public static MembersInjector<ConfirmOrderFragment> create(
      MembersInjector<BaseMvpFragment<CommitOrderPresenter>> supertypeInjector,
      Provider<PayStatusPresenter> payStatusPresenterProvider) {
    return new ConfirmOrderFragment_MembersInjector(supertypeInjector, payStatusPresenterProvider);
  }
}
