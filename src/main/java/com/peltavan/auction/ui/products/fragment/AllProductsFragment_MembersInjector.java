/*
 * Fills AllProductsFragment's injected fields: the base fragment's members go first through the
 * supertype injector, then mAdapter comes from its provider. The constructor and the static create
 * method take the same two collaborators.
 */
package com.peltavan.auction.ui.products.fragment;

import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.ui.products.adapter.AllProductsDialogAdapter;
import com.peltavan.auction.ui.products.presenter.ProductsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllProductsFragment_MembersInjector implements MembersInjector<AllProductsFragment> {
    private final MembersInjector<BaseMvpFragment<ProductsPresenter>> supertypeInjector;
    private final Provider<AllProductsDialogAdapter> mAdapterProvider;

    public AllProductsFragment_MembersInjector(
            MembersInjector<BaseMvpFragment<ProductsPresenter>> supertypeInjector,
            Provider<AllProductsDialogAdapter> mAdapterProvider) {
        // These checks run only with Java assertions enabled; otherwise a null collaborator is
        // stored and fails later, in injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
    }

    @Override
    public void injectMembers(AllProductsFragment instance) {
        // A null target is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members first, so the inherited fields are set before the subclass field.
        supertypeInjector.injectMembers(instance);
        instance.mAdapter = mAdapterProvider.get();
    }

    public static MembersInjector<AllProductsFragment> create(
            MembersInjector<BaseMvpFragment<ProductsPresenter>> supertypeInjector,
            Provider<AllProductsDialogAdapter> mAdapterProvider) {
        return new AllProductsFragment_MembersInjector(supertypeInjector, mAdapterProvider);
    }
}
