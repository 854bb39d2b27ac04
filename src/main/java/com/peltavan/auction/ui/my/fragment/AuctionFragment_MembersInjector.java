/*
 * Dagger member injector for AuctionFragment. injectMembers runs the BaseMvpFragment injector for
 * inherited fields, then sets mListAdapter from its provider.
 */
package com.peltavan.auction.ui.my.fragment;

import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.ui.my.adapter.AllListAdapter;
import com.peltavan.auction.ui.my.presenter.AuctionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionFragment_MembersInjector implements MembersInjector<AuctionFragment> {
    private final MembersInjector<BaseMvpFragment<AuctionPresenter>> supertypeInjector;
    private final Provider<AllListAdapter> mListAdapterProvider;

    public AuctionFragment_MembersInjector(
            MembersInjector<BaseMvpFragment<AuctionPresenter>> supertypeInjector,
            Provider<AllListAdapter> mListAdapterProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider fails on
        // the first injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mListAdapterProvider != null;
        this.mListAdapterProvider = mListAdapterProvider;
    }

    @Override
    public void injectMembers(AuctionFragment instance) {
        // A null target throws NullPointerException before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The adapter is set after the inherited fields. get() is called on each injection, so
        // whether fragments share an adapter depends on the provider.
        instance.mListAdapter = mListAdapterProvider.get();
    }

    public static MembersInjector<AuctionFragment> create(
            MembersInjector<BaseMvpFragment<AuctionPresenter>> supertypeInjector,
            Provider<AllListAdapter> mListAdapterProvider) {
        return new AuctionFragment_MembersInjector(supertypeInjector, mListAdapterProvider);
    }
}
