/*
 * Declares the fragment-scoped Dagger component that depends on AppComponent and uses
 * FragmentModule. It exposes the scoped Activity and one inject overload per fragment type that
 * takes injected fields.
 */
package com.peltavan.auction.di.component;

import android.app.Activity;

import com.peltavan.auction.di.module.FragmentModule;
import com.peltavan.auction.di.scope.FragmentScope;
import com.peltavan.auction.ui.home.fragment.HomeAuctionFragment;
import com.peltavan.auction.ui.home.fragment.HomeFragment;
import com.peltavan.auction.ui.latestDeal.fragment.LatestDealFragment;
import com.peltavan.auction.ui.my.fragment.AuctionFragment;
import com.peltavan.auction.ui.my.fragment.CoinFragment;
import com.peltavan.auction.ui.my.fragment.MyFragment;
import com.peltavan.auction.ui.my.fragment.MyOrderFragment;
import com.peltavan.auction.ui.products.fragment.AllProductsFragment;
import com.peltavan.auction.ui.products.fragment.AllProductsListFragment;
import com.peltavan.auction.ui.products.fragment.BusinessRecordFragment;
import com.peltavan.auction.ui.products.fragment.ConfirmOrderFragment;
import com.peltavan.auction.ui.products.fragment.PastTransactionsFragment;

import dagger.Component;

/**
 * Scoped with FragmentScope, so scoped bindings such as the Activity are cached once per component
 * instance.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {FragmentModule.class})
public interface FragmentComponent {

    // Gives fragments the Activity held by this component's FragmentModule.
    Activity getActivity();

    // Each inject overload fills the annotated fields of exactly its declared fragment type. A
    // fragment type missing from this list cannot be injected by this component.
    void inject(MyFragment myFragment);

    void inject(CoinFragment coinFragment);

    void inject(AuctionFragment auctionFragment);

    void inject(AllProductsFragment allProductsFragment);

    void inject(AllProductsListFragment allProductsListFragment);

    void inject(HomeAuctionFragment homeAuctionFragment);

    void inject(HomeFragment homeFragment);

    void inject(LatestDealFragment latestDealFragment);

    void inject(PastTransactionsFragment pastTransactionsFragment);

    void inject(BusinessRecordFragment businessRecordFragment);

    void inject(ConfirmOrderFragment confirmOrderFragment);

    void inject(MyOrderFragment myOrderFragment);

}
