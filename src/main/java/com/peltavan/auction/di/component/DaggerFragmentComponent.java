/*
 * Implements FragmentComponent with Dagger. The constructor runs initialize once, which builds one
 * Provider for each presenter and adapter and one MembersInjector for each fragment type. Each
 * inject method then passes the fragment to its prepared injector. Every fragment injector rests
 * on a BaseMvpFragment injector bound to one presenter type, and adds providers for the fragment's
 * own fields where it has any. Only the Activity provider is scoped, so presenters and adapters
 * are created fresh on each injection. Instances come only from builder(), and build() succeeds
 * only after both a FragmentModule and an AppComponent are set.
 */
package com.peltavan.auction.di.component;

import android.app.Activity;

import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.base.BaseMvpFragment_MembersInjector;
import com.peltavan.auction.di.module.FragmentModule;
import com.peltavan.auction.di.module.FragmentModule_ProvideActivityFactory;
import com.peltavan.auction.ui.home.adapter.HomeAuctionAdapter;
import com.peltavan.auction.ui.home.adapter.HomeAuctionAdapter_Factory;
import com.peltavan.auction.ui.home.adapter.HomeTabAdapter;
import com.peltavan.auction.ui.home.adapter.HomeTabAdapter_Factory;
import com.peltavan.auction.ui.home.fragment.HomeAuctionFragment;
import com.peltavan.auction.ui.home.fragment.HomeAuctionFragment_MembersInjector;
import com.peltavan.auction.ui.home.fragment.HomeFragment;
import com.peltavan.auction.ui.home.fragment.HomeFragment_MembersInjector;
import com.peltavan.auction.ui.home.presenter.HomeListPresenter;
import com.peltavan.auction.ui.home.presenter.HomeListPresenter_Factory;
import com.peltavan.auction.ui.home.presenter.HomePresenter;
import com.peltavan.auction.ui.home.presenter.HomePresenter_Factory;
import com.peltavan.auction.ui.latestDeal.adapter.LatestDealAdapter;
import com.peltavan.auction.ui.latestDeal.adapter.LatestDealAdapter_Factory;
import com.peltavan.auction.ui.latestDeal.fragment.LatestDealFragment;
import com.peltavan.auction.ui.latestDeal.fragment.LatestDealFragment_MembersInjector;
import com.peltavan.auction.ui.latestDeal.presenter.LastTradePresenter;
import com.peltavan.auction.ui.latestDeal.presenter.LastTradePresenter_Factory;
import com.peltavan.auction.ui.my.adapter.AllListAdapter;
import com.peltavan.auction.ui.my.adapter.AllListAdapter_Factory;
import com.peltavan.auction.ui.my.adapter.CoinListAdapter;
import com.peltavan.auction.ui.my.adapter.CoinListAdapter_Factory;
import com.peltavan.auction.ui.my.fragment.AuctionFragment;
import com.peltavan.auction.ui.my.fragment.AuctionFragment_MembersInjector;
import com.peltavan.auction.ui.my.fragment.CoinFragment;
import com.peltavan.auction.ui.my.fragment.CoinFragment_MembersInjector;
import com.peltavan.auction.ui.my.fragment.MyFragment;
import com.peltavan.auction.ui.my.fragment.MyOrderFragment;
import com.peltavan.auction.ui.my.fragment.MyOrderFragment_MembersInjector;
import com.peltavan.auction.ui.my.presenter.AuctionPresenter;
import com.peltavan.auction.ui.my.presenter.AuctionPresenter_Factory;
import com.peltavan.auction.ui.my.presenter.BindPhonePresenter;
import com.peltavan.auction.ui.my.presenter.BindPhonePresenter_Factory;
import com.peltavan.auction.ui.my.presenter.PayStatusPresenter;
import com.peltavan.auction.ui.my.presenter.PayStatusPresenter_Factory;
import com.peltavan.auction.ui.my.presenter.UserInfoPresenter;
import com.peltavan.auction.ui.my.presenter.UserInfoPresenter_Factory;
import com.peltavan.auction.ui.products.adapter.AllProductsDialogAdapter;
import com.peltavan.auction.ui.products.adapter.AllProductsDialogAdapter_Factory;
import com.peltavan.auction.ui.products.fragment.AllProductsFragment;
import com.peltavan.auction.ui.products.fragment.AllProductsFragment_MembersInjector;
import com.peltavan.auction.ui.products.fragment.AllProductsListFragment;
import com.peltavan.auction.ui.products.fragment.AllProductsListFragment_MembersInjector;
import com.peltavan.auction.ui.products.fragment.BusinessRecordFragment;
import com.peltavan.auction.ui.products.fragment.ConfirmOrderFragment;
import com.peltavan.auction.ui.products.fragment.ConfirmOrderFragment_MembersInjector;
import com.peltavan.auction.ui.products.fragment.PastTransactionsFragment;
import com.peltavan.auction.ui.products.presenter.AllProductsPresenter;
import com.peltavan.auction.ui.products.presenter.AllProductsPresenter_Factory;
import com.peltavan.auction.ui.products.presenter.BusinessRecordPresenter;
import com.peltavan.auction.ui.products.presenter.BusinessRecordPresenter_Factory;
import com.peltavan.auction.ui.products.presenter.CollectPresenter;
import com.peltavan.auction.ui.products.presenter.CollectPresenter_Factory;
import com.peltavan.auction.ui.products.presenter.CommitOrderPresenter;
import com.peltavan.auction.ui.products.presenter.CommitOrderPresenter_Factory;
import com.peltavan.auction.ui.products.presenter.PastRecordPresenter;
import com.peltavan.auction.ui.products.presenter.PastRecordPresenter_Factory;
import com.peltavan.auction.ui.products.presenter.ProductsPresenter;
import com.peltavan.auction.ui.products.presenter.ProductsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * All fields below are assigned only inside initialize and never reassigned, so one component
 * instance keeps the same providers, injectors and cached Activity for its whole life.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Because this is wrapped in ScopedProvider, the first get() asks FragmentModule for the
   * Activity, and every later call on this component returns that same object.
   */
  private Provider<Activity> provideActivityProvider;
  private Provider<UserInfoPresenter> userInfoPresenterProvider;
  /**
   * Sets a UserInfoPresenter into BaseMvpFragment; MyFragment's injector delegates here and
   * nothing more.
   */
  private MembersInjector<BaseMvpFragment<UserInfoPresenter>> baseMvpFragmentMembersInjector;
  private MembersInjector<MyFragment> myFragmentMembersInjector;
  private Provider<BindPhonePresenter> bindPhonePresenterProvider;
  /**
   * Bound to CoinFragment below, so a CoinFragment receives a BindPhonePresenter as its base
   * presenter rather than a presenter named after the fragment.
   */
  private MembersInjector<BaseMvpFragment<BindPhonePresenter>> baseMvpFragmentMembersInjector1;
  private Provider<CoinListAdapter> coinListAdapterProvider;
  private MembersInjector<CoinFragment> coinFragmentMembersInjector;
  private Provider<AuctionPresenter> auctionPresenterProvider;
  /**
   * Shared by the AuctionFragment and MyOrderFragment injectors, so both fragment types get an
   * AuctionPresenter as their base presenter.
   */
  private MembersInjector<BaseMvpFragment<AuctionPresenter>> baseMvpFragmentMembersInjector2;
  /**
   * Also shared by AuctionFragment and MyOrderFragment; being unscoped, each injection still
   * creates its own adapter.
   */
  private Provider<AllListAdapter> allListAdapterProvider;
  private MembersInjector<AuctionFragment> auctionFragmentMembersInjector;
  private Provider<ProductsPresenter> productsPresenterProvider;
  private MembersInjector<BaseMvpFragment<ProductsPresenter>> baseMvpFragmentMembersInjector3;
  private Provider<AllProductsDialogAdapter> allProductsDialogAdapterProvider;
  private MembersInjector<AllProductsFragment> allProductsFragmentMembersInjector;
  private Provider<AllProductsPresenter> allProductsPresenterProvider;
  private MembersInjector<BaseMvpFragment<AllProductsPresenter>> baseMvpFragmentMembersInjector4;
  /**
   * Used by both the AllProductsListFragment and HomeAuctionFragment injectors; the provider is
   * unscoped, so the two fragments never share one CollectPresenter instance.
   */
  private Provider<CollectPresenter> collectPresenterProvider;
  private MembersInjector<AllProductsListFragment> allProductsListFragmentMembersInjector;
  private Provider<HomeListPresenter> homeListPresenterProvider;
  private MembersInjector<BaseMvpFragment<HomeListPresenter>> baseMvpFragmentMembersInjector5;
  private Provider<HomeAuctionAdapter> homeAuctionAdapterProvider;
  private MembersInjector<HomeAuctionFragment> homeAuctionFragmentMembersInjector;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<BaseMvpFragment<HomePresenter>> baseMvpFragmentMembersInjector6;
  private Provider<HomeTabAdapter> homeTabAdapterProvider;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private Provider<LastTradePresenter> lastTradePresenterProvider;
  private MembersInjector<BaseMvpFragment<LastTradePresenter>> baseMvpFragmentMembersInjector7;
  private Provider<LatestDealAdapter> latestDealAdapterProvider;
  private MembersInjector<LatestDealFragment> latestDealFragmentMembersInjector;
  private Provider<PastRecordPresenter> pastRecordPresenterProvider;
  private MembersInjector<BaseMvpFragment<PastRecordPresenter>> baseMvpFragmentMembersInjector8;
  /**
   * Delegates to baseMvpFragmentMembersInjector8, so a PastTransactionsFragment gets only a
   * PastRecordPresenter.
   */
  private MembersInjector<PastTransactionsFragment> pastTransactionsFragmentMembersInjector;
  private Provider<BusinessRecordPresenter> businessRecordPresenterProvider;
  private MembersInjector<BaseMvpFragment<BusinessRecordPresenter>> baseMvpFragmentMembersInjector9;
  /**
   * Delegates to baseMvpFragmentMembersInjector9, so a BusinessRecordFragment gets only a
   * BusinessRecordPresenter.
   */
  private MembersInjector<BusinessRecordFragment> businessRecordFragmentMembersInjector;
  private Provider<CommitOrderPresenter> commitOrderPresenterProvider;
  private MembersInjector<BaseMvpFragment<CommitOrderPresenter>> baseMvpFragmentMembersInjector10;
  /**
   * Injected into ConfirmOrderFragment alongside the CommitOrderPresenter that its base injector
   * supplies.
   */
  private Provider<PayStatusPresenter> payStatusPresenterProvider;
  private MembersInjector<ConfirmOrderFragment> confirmOrderFragmentMembersInjector;
  private MembersInjector<MyOrderFragment> myOrderFragmentMembersInjector;

  /**
   * The assert is checked only when assertions are enabled; build() always passes its own non-null
   * builder here.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The constructor is private, so this is the only way to obtain a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each field is read as an argument by later assignments. A provider or base
   * injector must be assigned before any injector that takes it, or the still-null field would be
   * passed in its place.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only this provider is scoped. The module's factory is consulted once per component, which
    // keeps getActivity() stable across calls.
    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    // noOp() means the factory creates the presenter and then injects no fields into it. The same
    // pattern repeats for every presenter and adapter below.
    this.userInfoPresenterProvider =
        UserInfoPresenter_Factory.create(MembersInjectors.<UserInfoPresenter>noOp());
    // The noOp supertype injector means nothing is injected above BaseMvpFragment; this injector
    // only sets the presenter from userInfoPresenterProvider.
    this.baseMvpFragmentMembersInjector =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<UserInfoPresenter>>noOp(),
            userInfoPresenterProvider);
    // MyFragment needs no fields of its own, so its injector simply forwards to the base injector.
    this.myFragmentMembersInjector =
        MembersInjectors.<MyFragment>delegatingTo(baseMvpFragmentMembersInjector);
    this.bindPhonePresenterProvider =
        BindPhonePresenter_Factory.create(MembersInjectors.<BindPhonePresenter>noOp());
    this.baseMvpFragmentMembersInjector1 =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<BindPhonePresenter>>noOp(),
            bindPhonePresenterProvider);
    this.coinListAdapterProvider =
        CoinListAdapter_Factory.create(MembersInjectors.<CoinListAdapter>noOp());
    // Combines the BindPhonePresenter base injector with the CoinFragment's own adapter provider.
    this.coinFragmentMembersInjector =
        CoinFragment_MembersInjector.create(
            baseMvpFragmentMembersInjector1, coinListAdapterProvider);
    this.auctionPresenterProvider =
        AuctionPresenter_Factory.create(MembersInjectors.<AuctionPresenter>noOp());
    this.baseMvpFragmentMembersInjector2 =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<AuctionPresenter>>noOp(), auctionPresenterProvider);
    this.allListAdapterProvider =
        AllListAdapter_Factory.create(MembersInjectors.<AllListAdapter>noOp());
    // AuctionFragment takes its presenter from the AuctionPresenter base injector and its adapter
    // from allListAdapterProvider.
    this.auctionFragmentMembersInjector =
        AuctionFragment_MembersInjector.create(
            baseMvpFragmentMembersInjector2, allListAdapterProvider);
    this.productsPresenterProvider =
        ProductsPresenter_Factory.create(MembersInjectors.<ProductsPresenter>noOp());
    this.baseMvpFragmentMembersInjector3 =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<ProductsPresenter>>noOp(), productsPresenterProvider);
    this.allProductsDialogAdapterProvider =
        AllProductsDialogAdapter_Factory.create(MembersInjectors.<AllProductsDialogAdapter>noOp());
    this.allProductsFragmentMembersInjector =
        AllProductsFragment_MembersInjector.create(
            baseMvpFragmentMembersInjector3, allProductsDialogAdapterProvider);
    this.allProductsPresenterProvider =
        AllProductsPresenter_Factory.create(MembersInjectors.<AllProductsPresenter>noOp());
    this.baseMvpFragmentMembersInjector4 =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<AllProductsPresenter>>noOp(),
            allProductsPresenterProvider);
    this.collectPresenterProvider =
        CollectPresenter_Factory.create(MembersInjectors.<CollectPresenter>noOp());
    // Here the fragment receives two presenters: an AllProductsPresenter through the base injector
    // and a separate CollectPresenter for its own field.
    this.allProductsListFragmentMembersInjector =
        AllProductsListFragment_MembersInjector.create(
            baseMvpFragmentMembersInjector4, collectPresenterProvider);
    this.homeListPresenterProvider =
        HomeListPresenter_Factory.create(MembersInjectors.<HomeListPresenter>noOp());
    this.baseMvpFragmentMembersInjector5 =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<HomeListPresenter>>noOp(),
            homeListPresenterProvider);
    this.homeAuctionAdapterProvider =
        HomeAuctionAdapter_Factory.create(MembersInjectors.<HomeAuctionAdapter>noOp());
    // Takes three dependencies: a HomeListPresenter through the base injector, plus its own
    // HomeAuctionAdapter and CollectPresenter.
    this.homeAuctionFragmentMembersInjector =
        HomeAuctionFragment_MembersInjector.create(
            baseMvpFragmentMembersInjector5, homeAuctionAdapterProvider, collectPresenterProvider);
    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp());
    this.baseMvpFragmentMembersInjector6 =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<HomePresenter>>noOp(), homePresenterProvider);
    this.homeTabAdapterProvider =
        HomeTabAdapter_Factory.create(MembersInjectors.<HomeTabAdapter>noOp());
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            baseMvpFragmentMembersInjector6, homeTabAdapterProvider);
    this.lastTradePresenterProvider =
        LastTradePresenter_Factory.create(MembersInjectors.<LastTradePresenter>noOp());
    this.baseMvpFragmentMembersInjector7 =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<LastTradePresenter>>noOp(),
            lastTradePresenterProvider);
    this.latestDealAdapterProvider =
        LatestDealAdapter_Factory.create(MembersInjectors.<LatestDealAdapter>noOp());
    this.latestDealFragmentMembersInjector =
        LatestDealFragment_MembersInjector.create(
            baseMvpFragmentMembersInjector7, latestDealAdapterProvider);
    this.pastRecordPresenterProvider =
        PastRecordPresenter_Factory.create(MembersInjectors.<PastRecordPresenter>noOp());
    this.baseMvpFragmentMembersInjector8 =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<PastRecordPresenter>>noOp(),
            pastRecordPresenterProvider);
    // PastTransactionsFragment has no own injected fields, so delegation to the base injector is
    // enough.
    this.pastTransactionsFragmentMembersInjector =
        MembersInjectors.<PastTransactionsFragment>delegatingTo(baseMvpFragmentMembersInjector8);
    this.businessRecordPresenterProvider =
        BusinessRecordPresenter_Factory.create(MembersInjectors.<BusinessRecordPresenter>noOp());
    this.baseMvpFragmentMembersInjector9 =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<BusinessRecordPresenter>>noOp(),
            businessRecordPresenterProvider);
    // Same delegation pattern as PastTransactionsFragment, bound to BusinessRecordPresenter.
    this.businessRecordFragmentMembersInjector =
        MembersInjectors.<BusinessRecordFragment>delegatingTo(baseMvpFragmentMembersInjector9);
    this.commitOrderPresenterProvider =
        CommitOrderPresenter_Factory.create(MembersInjectors.<CommitOrderPresenter>noOp());
    this.baseMvpFragmentMembersInjector10 =
        BaseMvpFragment_MembersInjector.create(
            MembersInjectors.<BaseMvpFragment<CommitOrderPresenter>>noOp(),
            commitOrderPresenterProvider);
    this.payStatusPresenterProvider =
        PayStatusPresenter_Factory.create(MembersInjectors.<PayStatusPresenter>noOp());
    // ConfirmOrderFragment gets a CommitOrderPresenter as its base presenter and a
    // PayStatusPresenter for its own field.
    this.confirmOrderFragmentMembersInjector =
        ConfirmOrderFragment_MembersInjector.create(
            baseMvpFragmentMembersInjector10, payStatusPresenterProvider);
    // Reuses the AuctionFragment's base injector and adapter provider, so MyOrderFragment is wired
    // with the same presenter and adapter types.
    this.myOrderFragmentMembersInjector =
        MyOrderFragment_MembersInjector.create(baseMvpFragmentMembersInjector2, allListAdapterProvider);
  }

  @Override
  public Activity getActivity() {
    // Returns the same Activity on every call for this component, because the provider is scoped.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(MyFragment myFragment) {
    // Each overload is picked by the argument's static type. A subclass passed here gets only the
    // members that MyFragment's injector knows about.
    myFragmentMembersInjector.injectMembers(myFragment);
  }

  @Override
  public void inject(CoinFragment coinFragment) {
    coinFragmentMembersInjector.injectMembers(coinFragment);
  }

  @Override
  public void inject(AuctionFragment auctionFragment) {
    auctionFragmentMembersInjector.injectMembers(auctionFragment);
  }

  @Override
  public void inject(AllProductsFragment allProductsFragment) {
    allProductsFragmentMembersInjector.injectMembers(allProductsFragment);
  }

  @Override
  public void inject(AllProductsListFragment allProductsListFragment) {
    allProductsListFragmentMembersInjector.injectMembers(allProductsListFragment);
  }

  @Override
  public void inject(HomeAuctionFragment homeAuctionFragment) {
    homeAuctionFragmentMembersInjector.injectMembers(homeAuctionFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(LatestDealFragment latestDealFragment) {
    latestDealFragmentMembersInjector.injectMembers(latestDealFragment);
  }

  @Override
  public void inject(PastTransactionsFragment pastTransactionsFragment) {
    pastTransactionsFragmentMembersInjector.injectMembers(pastTransactionsFragment);
  }

  @Override
  public void inject(BusinessRecordFragment businessRecordFragment) {
    businessRecordFragmentMembersInjector.injectMembers(businessRecordFragment);
  }

  @Override
  public void inject(ConfirmOrderFragment confirmOrderFragment) {
    confirmOrderFragmentMembersInjector.injectMembers(confirmOrderFragment);
  }

  @Override
  public void inject(MyOrderFragment myOrderFragment) {
    myOrderFragmentMembersInjector.injectMembers(myOrderFragment);
  }

  /**
   * Collects the module and parent component. Each setter may be called more than once, and the
   * last non-null value wins.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both values are checked here rather than in the setters, so forgetting a setter fails at
     * build time with IllegalStateException.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * A null argument is rejected at once with NullPointerException instead of surfacing later in
     * build().
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Rejects null in the same way as fragmentModule, so build() can only fail because a setter
     * was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
