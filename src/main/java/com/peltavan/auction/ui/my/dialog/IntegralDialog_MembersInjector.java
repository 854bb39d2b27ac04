/*
 * Dagger member injector for IntegralDialog. injectMembers first lets the BaseDialogFragment
 * injector fill inherited fields, then sets mCreditsExchangePresenter from its provider; create
 * only wraps the constructor.
 */
package com.peltavan.auction.ui.my.dialog;

import com.peltavan.auction.base.BaseDialogFragment;
import com.peltavan.auction.ui.my.presenter.CreditsExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralDialog_MembersInjector implements MembersInjector<IntegralDialog> {
    private final MembersInjector<BaseDialogFragment> supertypeInjector;
    private final Provider<CreditsExchangePresenter> mCreditsExchangePresenterProvider;

    public IntegralDialog_MembersInjector(
            MembersInjector<BaseDialogFragment> supertypeInjector,
            Provider<CreditsExchangePresenter> mCreditsExchangePresenterProvider) {
        // These asserts run only when Java assertions are enabled; otherwise null arguments pass
        // here and fail later in injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mCreditsExchangePresenterProvider != null;
        this.mCreditsExchangePresenterProvider = mCreditsExchangePresenterProvider;
    }

    @Override
    public void injectMembers(IntegralDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get() is called on every injection, so whether two dialogs share a presenter depends on
        // the provider's scope.
        instance.mCreditsExchangePresenter = mCreditsExchangePresenterProvider.get();
    }

    public static MembersInjector<IntegralDialog> create(
            MembersInjector<BaseDialogFragment> supertypeInjector,
            Provider<CreditsExchangePresenter> mCreditsExchangePresenterProvider) {
        return new IntegralDialog_MembersInjector(
                supertypeInjector, mCreditsExchangePresenterProvider);
    }
}
