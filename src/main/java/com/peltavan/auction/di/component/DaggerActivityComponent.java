/*
 * Wires presenters and list adapters into activity screens. The Builder takes an ActivityModule
 * and an AppComponent, and build() checks that both are set. The private constructor then creates
 * every provider and members injector once, in two passes. Each inject overload passes its
 * activity to a prebuilt injector. That injector fills the presenter field held by BaseMvpActivity
 * and, for some screens, extra presenter or adapter fields. Several injectors share provider
 * fields, so one provider can feed many screens, and only the Activity provider caches its result.
 */
package com.peltavan.auction.di.component;

import android.app.Activity;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.base.BaseMvpActivity_MembersInjector;
import com.peltavan.auction.di.module.ActivityModule;
import com.peltavan.auction.di.module.ActivityModule_ProvideActivityFactory;
import com.peltavan.auction.ui.latestDeal.activity.HandOverDetailsActivity;
import com.peltavan.auction.ui.latestDeal.presenter.TransferDetailPresenter;
import com.peltavan.auction.ui.latestDeal.presenter.TransferDetailPresenter_Factory;
import com.peltavan.auction.ui.login.activity.ForgetPasswordActivity;
import com.peltavan.auction.ui.login.activity.ForgetPasswordActivity_MembersInjector;
import com.peltavan.auction.ui.login.activity.LoginActivity;
import com.peltavan.auction.ui.login.activity.LoginActivity_MembersInjector;
import com.peltavan.auction.ui.login.activity.RegisterActivity;
import com.peltavan.auction.ui.login.activity.RegisterActivity_MembersInjector;
import com.peltavan.auction.ui.login.activity.ResetPasswordActivity;
import com.peltavan.auction.ui.login.presenter.ForgetPasswordPresenter;
import com.peltavan.auction.ui.login.presenter.ForgetPasswordPresenter_Factory;
import com.peltavan.auction.ui.login.presenter.LoginPresenter;
import com.peltavan.auction.ui.login.presenter.LoginPresenter_Factory;
import com.peltavan.auction.ui.login.presenter.RegisterPresenter;
import com.peltavan.auction.ui.login.presenter.RegisterPresenter_Factory;
import com.peltavan.auction.ui.login.presenter.ResetPasswordPresenter;
import com.peltavan.auction.ui.login.presenter.ResetPasswordPresenter_Factory;
import com.peltavan.auction.ui.login.presenter.SendSmsCodePresenter;
import com.peltavan.auction.ui.login.presenter.SendSmsCodePresenter_Factory;
import com.peltavan.auction.ui.main.activity.LaunchActivity;
import com.peltavan.auction.ui.main.presenter.H5UrlPresenter;
import com.peltavan.auction.ui.main.presenter.H5UrlPresenter_Factory;
import com.peltavan.auction.ui.my.activity.CoinActivity;
import com.peltavan.auction.ui.my.activity.IntegralActivity;
import com.peltavan.auction.ui.my.activity.IntegralDetailActivity;
import com.peltavan.auction.ui.my.activity.IntegralDetailActivity_MembersInjector;
import com.peltavan.auction.ui.my.activity.ModifyNicknameActivity;
import com.peltavan.auction.ui.my.activity.MySunSheetActivity;
import com.peltavan.auction.ui.my.activity.MySunSheetActivity_MembersInjector;
import com.peltavan.auction.ui.my.activity.PropertyActivity;
import com.peltavan.auction.ui.my.activity.PropertyActivity_MembersInjector;
import com.peltavan.auction.ui.my.activity.PropertyDetailActivity;
import com.peltavan.auction.ui.my.activity.PurchaseGoodsActivity;
import com.peltavan.auction.ui.my.activity.PurchaseGoodsActivity_MembersInjector;
import com.peltavan.auction.ui.my.activity.RechargeCenterActivity;
import com.peltavan.auction.ui.my.activity.RechargeCenterActivity_MembersInjector;
import com.peltavan.auction.ui.my.activity.TheSunActivity;
import com.peltavan.auction.ui.my.activity.TheSunActivity_MembersInjector;
import com.peltavan.auction.ui.my.activity.address.AddAddressActivity;
import com.peltavan.auction.ui.my.activity.address.AddressManageActivity;
import com.peltavan.auction.ui.my.activity.address.AddressManageActivity_MembersInjector;
import com.peltavan.auction.ui.my.activity.auction.AuctionActivity;
import com.peltavan.auction.ui.my.activity.setting.BindPhoneActivity;
import com.peltavan.auction.ui.my.activity.setting.BindPhoneActivity_MembersInjector;
import com.peltavan.auction.ui.my.activity.setting.CheckPhoneActivity;
import com.peltavan.auction.ui.my.activity.setting.CheckPhoneActivity_MembersInjector;
import com.peltavan.auction.ui.my.activity.setting.SettingActivity;
import com.peltavan.auction.ui.my.adapter.AddressManageAdapter;
import com.peltavan.auction.ui.my.adapter.AddressManageAdapter_Factory;
import com.peltavan.auction.ui.my.adapter.AppraiseImageAdapter;
import com.peltavan.auction.ui.my.adapter.AppraiseImageAdapter_Factory;
import com.peltavan.auction.ui.my.adapter.IntegralDetailAdapter;
import com.peltavan.auction.ui.my.adapter.IntegralDetailAdapter_Factory;
import com.peltavan.auction.ui.my.adapter.PropertyAdapter;
import com.peltavan.auction.ui.my.adapter.PropertyAdapter_Factory;
import com.peltavan.auction.ui.my.adapter.PurchaseGoodsAdapter;
import com.peltavan.auction.ui.my.adapter.PurchaseGoodsAdapter_Factory;
import com.peltavan.auction.ui.my.adapter.SunSheetListAdapter;
import com.peltavan.auction.ui.my.adapter.SunSheetListAdapter_Factory;
import com.peltavan.auction.ui.my.presenter.AccountRecordPresenter;
import com.peltavan.auction.ui.my.presenter.AccountRecordPresenter_Factory;
import com.peltavan.auction.ui.my.presenter.AddressManagePresenter;
import com.peltavan.auction.ui.my.presenter.AddressManagePresenter_Factory;
import com.peltavan.auction.ui.my.presenter.AddressPresenter;
import com.peltavan.auction.ui.my.presenter.AddressPresenter_Factory;
import com.peltavan.auction.ui.my.presenter.AppraisePresenter;
import com.peltavan.auction.ui.my.presenter.AppraisePresenter_Factory;
import com.peltavan.auction.ui.my.presenter.AppraisesPresenter;
import com.peltavan.auction.ui.my.presenter.AppraisesPresenter_Factory;
import com.peltavan.auction.ui.my.presenter.BindPhonePresenter;
import com.peltavan.auction.ui.my.presenter.BindPhonePresenter_Factory;
import com.peltavan.auction.ui.my.presenter.IntegralDetailPresenter;
import com.peltavan.auction.ui.my.presenter.IntegralDetailPresenter_Factory;
import com.peltavan.auction.ui.my.presenter.IntegralPresenter;
import com.peltavan.auction.ui.my.presenter.IntegralPresenter_Factory;
import com.peltavan.auction.ui.my.presenter.ModifyNicknamePresenter;
import com.peltavan.auction.ui.my.presenter.ModifyNicknamePresenter_Factory;
import com.peltavan.auction.ui.my.presenter.MyCollectPresenter;
import com.peltavan.auction.ui.my.presenter.MyCollectPresenter_Factory;
import com.peltavan.auction.ui.my.presenter.PayStatusPresenter;
import com.peltavan.auction.ui.my.presenter.PayStatusPresenter_Factory;
import com.peltavan.auction.ui.my.presenter.RechargeInfoPresenter;
import com.peltavan.auction.ui.my.presenter.RechargeInfoPresenter_Factory;
import com.peltavan.auction.ui.my.presenter.SettingPersonPresenter;
import com.peltavan.auction.ui.my.presenter.SettingPersonPresenter_Factory;
import com.peltavan.auction.ui.my.presenter.ShoppingCurrencyPresenter;
import com.peltavan.auction.ui.my.presenter.ShoppingCurrencyPresenter_Factory;
import com.peltavan.auction.ui.products.activity.ConfirmOrderActivity;
import com.peltavan.auction.ui.products.activity.OfferPriceRecordActivity;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity_MembersInjector;
import com.peltavan.auction.ui.products.presenter.BidRecordPresenter;
import com.peltavan.auction.ui.products.presenter.BidRecordPresenter_Factory;
import com.peltavan.auction.ui.products.presenter.CollectPresenter;
import com.peltavan.auction.ui.products.presenter.CollectPresenter_Factory;
import com.peltavan.auction.ui.products.presenter.OrderInfoPresenter;
import com.peltavan.auction.ui.products.presenter.OrderInfoPresenter_Factory;
import com.peltavan.auction.ui.products.presenter.ProductDetailPresenter;
import com.peltavan.auction.ui.products.presenter.ProductDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Holds one Provider per presenter or adapter type and one MembersInjector per activity type, plus
 * one per BaseMvpActivity presenter type. Every field is assigned only during construction and is
 * only read afterwards.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * ScopedProvider wraps the module's Activity factory and keeps the first instance it obtains.
   * Every later read through this component returns that same object.
   */
  private Provider<Activity> provideActivityProvider;
  private Provider<AddressManageAdapter> addressManageAdapterProvider;
  private Provider<AddressManagePresenter> addressManagePresenterProvider;
  /**
   * BaseMvpActivity injectors are keyed by presenter type. This one fills the base presenter field
   * with an AddressManagePresenter and becomes the parent step of
   * addressManageActivityMembersInjector.
   */
  private MembersInjector<BaseMvpActivity<AddressManagePresenter>> baseMvpActivityAddressManagePresenterMembersInjector;
  private MembersInjector<AddressManageActivity> addressManageActivityMembersInjector;
  private Provider<AddressPresenter> addressPresenterProvider;
  private MembersInjector<BaseMvpActivity<AddressPresenter>> baseMvpActivityAddressPresenterMembersInjector;
  private MembersInjector<AddAddressActivity> addAddressActivityMembersInjector;
  private Provider<AppraiseImageAdapter> appraiseImageAdapterProvider;
  private Provider<AppraisePresenter> appraisePresenterProvider;
  private MembersInjector<BaseMvpActivity<AppraisePresenter>> baseMvpActivityAppraisePresenterMembersInjector;
  private MembersInjector<TheSunActivity> theSunActivityMembersInjector;
  private Provider<BindPhonePresenter> bindPhonePresenterProvider;
  private MembersInjector<BaseMvpActivity<BindPhonePresenter>> baseMvpActivityBindPhonePresenterMembersInjector;
  /**
   * One provider instance is passed to five activity injectors: BindPhone, CheckPhone, Login,
   * Register and ForgetPassword.
   */
  private Provider<SendSmsCodePresenter> sendSmsCodePresenterProvider;
  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;
  /**
   * Takes the BindPhonePresenter base injector, not one of its own, so CheckPhoneActivity's base
   * presenter is a BindPhonePresenter.
   */
  private MembersInjector<CheckPhoneActivity> checkPhoneActivityMembersInjector;
  private Provider<ShoppingCurrencyPresenter> shoppingCurrencyPresenterProvider;
  private MembersInjector<BaseMvpActivity<ShoppingCurrencyPresenter>> baseMvpActivityShoppingCurrencyPresenterMembersInjector;
  private MembersInjector<CoinActivity> coinActivityMembersInjector;
  private Provider<IntegralDetailPresenter> integralDetailPresenterProvider;
  private MembersInjector<BaseMvpActivity<IntegralDetailPresenter>> baseMvpActivityIntegralDetailPresenterMembersInjector;
  private Provider<IntegralDetailAdapter> integralDetailAdapterProvider;
  private MembersInjector<IntegralDetailActivity> integralDetailActivityMembersInjector;
  private Provider<PropertyAdapter> propertyAdapterProvider;
  /**
   * Reuses the IntegralDetailPresenter base injector, so PropertyActivity's base presenter is an
   * IntegralDetailPresenter.
   */
  private MembersInjector<PropertyActivity> propertyActivityMembersInjector;
  private Provider<IntegralPresenter> integralPresenterProvider;
  private MembersInjector<BaseMvpActivity<IntegralPresenter>> baseMvpActivityIntegralPresenterMembersInjector;
  private MembersInjector<IntegralActivity> integralActivityMembersInjector;
  private Provider<LoginPresenter> loginPresenterProvider;
  private MembersInjector<BaseMvpActivity<LoginPresenter>> baseMvpActivityLoginPresenterMembersInjector;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private Provider<RegisterPresenter> registerPresenterProvider;
  private MembersInjector<BaseMvpActivity<RegisterPresenter>> baseMvpActivityRegisterPresenterMembersInjector;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;
  private MembersInjector<BaseMvpActivity<ForgetPasswordPresenter>> baseMvpActivityForgetPasswordPresenterMembersInjector;
  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;
  private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;
  private MembersInjector<BaseMvpActivity<ResetPasswordPresenter>> baseMvpActivityResetPasswordPresenterMembersInjector;
  private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;
  private Provider<SunSheetListAdapter> sunSheetListAdapterProvider;
  private Provider<AppraisesPresenter> appraisesPresenterProvider;
  private MembersInjector<BaseMvpActivity<AppraisesPresenter>> baseMvpActivityAppraisesPresenterMembersInjector;
  private MembersInjector<MySunSheetActivity> mySunSheetActivityMembersInjector;
  private Provider<H5UrlPresenter> h5UrlPresenterProvider;
  private MembersInjector<BaseMvpActivity<H5UrlPresenter>> baseMvpActivityH5UrlPresenterMembersInjector;
  private MembersInjector<LaunchActivity> launchActivityMembersInjector;
  private Provider<MyCollectPresenter> myCollectPresenterProvider;
  private MembersInjector<BaseMvpActivity<MyCollectPresenter>> baseMvpActivityMyCollectPresenterMembersInjector;
  private Provider<PurchaseGoodsAdapter> purchaseGoodsAdapterProvider;
  /**
   * Shared by the PurchaseGoodsActivity and ProductDetailActivity injectors as an extra presenter
   * beside each screen's base presenter.
   */
  private Provider<CollectPresenter> collectPresenterProvider;
  private MembersInjector<PurchaseGoodsActivity> purchaseGoodsActivityMembersInjector;
  private Provider<ProductDetailPresenter> productDetailPresenterProvider;
  private MembersInjector<BaseMvpActivity<ProductDetailPresenter>> baseMvpActivityProductDetailPresenterMembersInjector;
  /**
   * Serves two roles: an extra field of ProductDetailActivity, and the base presenter of
   * ConfirmOrderActivity through baseMvpActivityOrderInfoPresenterMembersInjector.
   */
  private Provider<OrderInfoPresenter> orderInfoPresenterProvider;
  private MembersInjector<ProductDetailActivity> productDetailActivityMembersInjector;
  private Provider<BidRecordPresenter> bidRecordPresenterProvider;
  private MembersInjector<BaseMvpActivity<BidRecordPresenter>> baseMvpActivityBidRecordPresenterMembersInjector;
  private MembersInjector<OfferPriceRecordActivity> offerPriceRecordActivityMembersInjector;
  private Provider<RechargeInfoPresenter> rechargeInfoPresenterProvider;
  private MembersInjector<BaseMvpActivity<RechargeInfoPresenter>> baseMvpActivityRechargeInfoPresenterMembersInjector;
  private Provider<PayStatusPresenter> payStatusPresenterProvider;
  private MembersInjector<RechargeCenterActivity> rechargeCenterActivityMembersInjector;
  private Provider<AccountRecordPresenter> accountRecordPresenterProvider;
  private MembersInjector<BaseMvpActivity<AccountRecordPresenter>> baseMvpActivityAccountRecordPresenterMembersInjector;
  private MembersInjector<PropertyDetailActivity> propertyDetailActivityMembersInjector;
  private MembersInjector<BaseMvpActivity<OrderInfoPresenter>> baseMvpActivityOrderInfoPresenterMembersInjector;
  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;
  private Provider<TransferDetailPresenter> transferDetailPresenterProvider;
  private MembersInjector<BaseMvpActivity<TransferDetailPresenter>> baseMvpActivityTransferDetailPresenterMembersInjector;
  private MembersInjector<HandOverDetailsActivity> handOverDetailsActivityMembersInjector;
  private Provider<ModifyNicknamePresenter> modifyNicknamePresenterProvider;
  private MembersInjector<BaseMvpActivity<ModifyNicknamePresenter>> baseMvpActivityModifyNicknamePresenterMembersInjector;
  private MembersInjector<ModifyNicknameActivity> modifyNicknameActivityMembersInjector;
  private Provider<SettingPersonPresenter> settingPersonPresenterProvider;
  private MembersInjector<BaseMvpActivity<SettingPersonPresenter>> baseMvpActivitySettingPersonPresenterMembersInjector;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * Both passes run here once, and no field is reassigned later, so the graph is fixed from this
   * point on. The assert only runs when the JVM has assertions enabled. build() is the only caller
   * and passes itself, so builder is not null here.
   */
  private DaggerActivityComponent(Builder builder) {  
      assert builder != null;
      initialize(builder);
      // initialize1 reads no field that initialize sets, so swapping these two calls would leave
      // the wiring unchanged.
      initialize1(builder);

  }
  
  /**
   * Usage: DaggerActivityComponent.builder().activityModule(m).appComponent(c).build(). Each call
   * returns a fresh Builder, so settings never carry over between components.
   */
  public static Builder builder() {  
      return new Builder();
   }
  
  /**
   * Order inside this method matters. Each create call receives a field's current value, not the
   * field itself. Every provider must therefore be assigned above the injectors that take it. For
   * example, moving bindPhonePresenterProvider below its BaseMvpActivity injector would give that
   * injector a null provider.
   */
  private void initialize(final Builder builder) {  
      // builder.activityModule cannot be null here, because build() throws before construction
      // when the module is missing.
      this.provideActivityProvider =
          ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
      // Factories built with a no-op members injector get their values from the factory and no
      // field injection. They are not wrapped in ScopedProvider, so this component adds no caching
      // for them.
      this.addressManageAdapterProvider =
          AddressManageAdapter_Factory.create(
              MembersInjectors.<AddressManageAdapter>noOp());
      this.addressManagePresenterProvider =
          AddressManagePresenter_Factory.create(
              MembersInjectors.<AddressManagePresenter>noOp());
      // Gets noOp as its own parent injector, so nothing declared above BaseMvpActivity is
      // injected. The one provider argument supplies the base presenter.
      this.baseMvpActivityAddressManagePresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), addressManagePresenterProvider);
      // Chains the base step with the adapter provider, so injecting an AddressManageActivity
      // fills both its base presenter and its adapter field.
      this.addressManageActivityMembersInjector =
          AddressManageActivity_MembersInjector.create(
              baseMvpActivityAddressManagePresenterMembersInjector, addressManageAdapterProvider);
      this.addressPresenterProvider =
          AddressPresenter_Factory.create(MembersInjectors.<AddressPresenter>noOp());
      this.baseMvpActivityAddressPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), addressPresenterProvider);
      // delegatingTo reuses the base injector unchanged. AddAddressActivity receives an
      // AddressPresenter in its base field and nothing of its own.
      this.addAddressActivityMembersInjector =
          MembersInjectors.delegatingTo(baseMvpActivityAddressPresenterMembersInjector);
      this.appraiseImageAdapterProvider =
          AppraiseImageAdapter_Factory.create(MembersInjectors.<AppraiseImageAdapter>noOp());
      this.appraisePresenterProvider =
          AppraisePresenter_Factory.create(MembersInjectors.<AppraisePresenter>noOp());
      this.baseMvpActivityAppraisePresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), appraisePresenterProvider);
      // TheSunActivity gets an AppraisePresenter as base presenter plus an AppraiseImageAdapter
      // from its own injector.
      this.theSunActivityMembersInjector =
          TheSunActivity_MembersInjector.create(
              baseMvpActivityAppraisePresenterMembersInjector, appraiseImageAdapterProvider);
      this.bindPhonePresenterProvider =
          BindPhonePresenter_Factory.create(MembersInjectors.<BindPhonePresenter>noOp());
      this.baseMvpActivityBindPhonePresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), bindPhonePresenterProvider);
      // Assigned before the first of the five injectors that read it
      // (bindPhoneActivityMembersInjector just below). Moving it lower would give some of them a
      // null provider.
      this.sendSmsCodePresenterProvider =
          SendSmsCodePresenter_Factory.create(MembersInjectors.<SendSmsCodePresenter>noOp());
      this.bindPhoneActivityMembersInjector =
          BindPhoneActivity_MembersInjector.create(
              baseMvpActivityBindPhonePresenterMembersInjector, sendSmsCodePresenterProvider);
      // Passes the BindPhone base injector. Giving CheckPhoneActivity a different base presenter
      // type would need its own BaseMvpActivity injector and provider here.
      this.checkPhoneActivityMembersInjector =
          CheckPhoneActivity_MembersInjector.create(
              baseMvpActivityBindPhonePresenterMembersInjector, sendSmsCodePresenterProvider);
      this.shoppingCurrencyPresenterProvider =
          ShoppingCurrencyPresenter_Factory.create(
              MembersInjectors.<ShoppingCurrencyPresenter>noOp());
      this.baseMvpActivityShoppingCurrencyPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), shoppingCurrencyPresenterProvider);
      // CoinActivity only gets its base ShoppingCurrencyPresenter.
      this.coinActivityMembersInjector =
          MembersInjectors.delegatingTo(baseMvpActivityShoppingCurrencyPresenterMembersInjector);
      this.integralDetailPresenterProvider =
          IntegralDetailPresenter_Factory.create(MembersInjectors.<IntegralDetailPresenter>noOp());
      this.baseMvpActivityIntegralDetailPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), integralDetailPresenterProvider);
      this.integralDetailAdapterProvider =
          IntegralDetailAdapter_Factory.create(MembersInjectors.<IntegralDetailAdapter>noOp());
      // Pairs the IntegralDetailPresenter base step with the IntegralDetailAdapter provider.
      this.integralDetailActivityMembersInjector =
          IntegralDetailActivity_MembersInjector.create(
              baseMvpActivityIntegralDetailPresenterMembersInjector, integralDetailAdapterProvider);
      this.propertyAdapterProvider =
          PropertyAdapter_Factory.create(MembersInjectors.<PropertyAdapter>noOp());
      // Same base step as the line above but with PropertyAdapter. A change to
      // baseMvpActivityIntegralDetailPresenterMembersInjector therefore affects both
      // PropertyActivity and IntegralDetailActivity.
      this.propertyActivityMembersInjector =
          PropertyActivity_MembersInjector.create(
              baseMvpActivityIntegralDetailPresenterMembersInjector, propertyAdapterProvider);
      this.integralPresenterProvider =
          IntegralPresenter_Factory.create(MembersInjectors.<IntegralPresenter>noOp());
      this.baseMvpActivityIntegralPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), integralPresenterProvider);
      // IntegralActivity only gets its base IntegralPresenter.
      this.integralActivityMembersInjector =
          MembersInjectors.delegatingTo(baseMvpActivityIntegralPresenterMembersInjector);
      this.loginPresenterProvider =
          LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp());
      this.baseMvpActivityLoginPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), loginPresenterProvider);
      // LoginActivity gets a LoginPresenter as base plus the shared SendSmsCodePresenter provider.
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              baseMvpActivityLoginPresenterMembersInjector, sendSmsCodePresenterProvider);
      this.registerPresenterProvider =
          RegisterPresenter_Factory.create(MembersInjectors.<RegisterPresenter>noOp());
      this.baseMvpActivityRegisterPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), registerPresenterProvider);
      // Same pattern as Login: a RegisterPresenter base plus the shared SMS code presenter.
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              baseMvpActivityRegisterPresenterMembersInjector, sendSmsCodePresenterProvider);
      this.forgetPasswordPresenterProvider =
          ForgetPasswordPresenter_Factory.create(
              MembersInjectors.<ForgetPasswordPresenter>noOp());
      this.baseMvpActivityForgetPasswordPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), forgetPasswordPresenterProvider);
      // A ForgetPasswordPresenter base plus the shared SMS code presenter.
      this.forgetPasswordActivityMembersInjector =
          ForgetPasswordActivity_MembersInjector.create(
              baseMvpActivityForgetPasswordPresenterMembersInjector, sendSmsCodePresenterProvider);
      this.resetPasswordPresenterProvider =
          ResetPasswordPresenter_Factory.create(
              MembersInjectors.<ResetPasswordPresenter>noOp());
      this.baseMvpActivityResetPasswordPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), resetPasswordPresenterProvider);
      // ResetPasswordActivity has no extra fields here, only its base ResetPasswordPresenter.
      this.resetPasswordActivityMembersInjector =
          MembersInjectors.delegatingTo(baseMvpActivityResetPasswordPresenterMembersInjector);
      this.sunSheetListAdapterProvider =
          SunSheetListAdapter_Factory.create(MembersInjectors.<SunSheetListAdapter>noOp());
      this.appraisesPresenterProvider =
          AppraisesPresenter_Factory.create(MembersInjectors.<AppraisesPresenter>noOp());
      this.baseMvpActivityAppraisesPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), appraisesPresenterProvider);
      // MySunSheetActivity pairs an AppraisesPresenter base with a SunSheetListAdapter. This is a
      // different presenter type from TheSunActivity's AppraisePresenter.
      this.mySunSheetActivityMembersInjector =
          MySunSheetActivity_MembersInjector.create(
              baseMvpActivityAppraisesPresenterMembersInjector, sunSheetListAdapterProvider);
      this.h5UrlPresenterProvider =
          H5UrlPresenter_Factory.create(MembersInjectors.<H5UrlPresenter>noOp());
      this.baseMvpActivityH5UrlPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), h5UrlPresenterProvider);
      // LaunchActivity only gets an H5UrlPresenter in its base field.
      this.launchActivityMembersInjector =
          MembersInjectors.delegatingTo(baseMvpActivityH5UrlPresenterMembersInjector);
  }
  
  /**
   * Second pass, self-contained: every field it passes to a create call is also assigned in this
   * method, above that first use.
   */
  private void initialize1(final Builder builder) {  
      this.myCollectPresenterProvider =
          MyCollectPresenter_Factory.create(MembersInjectors.<MyCollectPresenter>noOp());
      this.baseMvpActivityMyCollectPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), myCollectPresenterProvider);
      this.purchaseGoodsAdapterProvider =
          PurchaseGoodsAdapter_Factory.create(
              MembersInjectors.<PurchaseGoodsAdapter>noOp());
      // Must stay above both purchaseGoodsActivityMembersInjector and
      // productDetailActivityMembersInjector, which each take it.
      this.collectPresenterProvider =
          CollectPresenter_Factory.create(MembersInjectors.<CollectPresenter>noOp());
      // Three inputs: the MyCollectPresenter base step, the PurchaseGoodsAdapter provider and the
      // CollectPresenter provider.
      this.purchaseGoodsActivityMembersInjector =
          PurchaseGoodsActivity_MembersInjector.create(
              baseMvpActivityMyCollectPresenterMembersInjector,
              purchaseGoodsAdapterProvider,
              collectPresenterProvider);
      this.productDetailPresenterProvider =
          ProductDetailPresenter_Factory.create(
              MembersInjectors.<ProductDetailPresenter>noOp());
      this.baseMvpActivityProductDetailPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), productDetailPresenterProvider);
      // Must stay above productDetailActivityMembersInjector and
      // baseMvpActivityOrderInfoPresenterMembersInjector, which both read it.
      this.orderInfoPresenterProvider =
          OrderInfoPresenter_Factory.create(MembersInjectors.<OrderInfoPresenter>noOp());
      // ProductDetailActivity gets a ProductDetailPresenter base plus CollectPresenter and
      // OrderInfoPresenter fields of its own.
      this.productDetailActivityMembersInjector =
          ProductDetailActivity_MembersInjector.create(
              baseMvpActivityProductDetailPresenterMembersInjector,
              collectPresenterProvider,
              orderInfoPresenterProvider);
      this.bidRecordPresenterProvider =
          BidRecordPresenter_Factory.create(MembersInjectors.<BidRecordPresenter>noOp());
      this.baseMvpActivityBidRecordPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), bidRecordPresenterProvider);
      // OfferPriceRecordActivity only gets its base BidRecordPresenter.
      this.offerPriceRecordActivityMembersInjector =
          MembersInjectors.delegatingTo(baseMvpActivityBidRecordPresenterMembersInjector);
      this.rechargeInfoPresenterProvider =
          RechargeInfoPresenter_Factory.create(
              MembersInjectors.<RechargeInfoPresenter>noOp());
      this.baseMvpActivityRechargeInfoPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), rechargeInfoPresenterProvider);
      this.payStatusPresenterProvider =
          PayStatusPresenter_Factory.create(MembersInjectors.<PayStatusPresenter>noOp());
      // RechargeCenterActivity combines a RechargeInfoPresenter base with a PayStatusPresenter
      // provider.
      this.rechargeCenterActivityMembersInjector =
          RechargeCenterActivity_MembersInjector.create(
              baseMvpActivityRechargeInfoPresenterMembersInjector, payStatusPresenterProvider);
      this.accountRecordPresenterProvider =
          AccountRecordPresenter_Factory.create(
              MembersInjectors.<AccountRecordPresenter>noOp());
      this.baseMvpActivityAccountRecordPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), accountRecordPresenterProvider);
      // PropertyDetailActivity only gets an AccountRecordPresenter base.
      this.propertyDetailActivityMembersInjector =
          MembersInjectors.delegatingTo(baseMvpActivityAccountRecordPresenterMembersInjector);
      // Reuses the provider that ProductDetailActivity also receives. It must stay below the
      // orderInfoPresenterProvider assignment.
      this.baseMvpActivityOrderInfoPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), orderInfoPresenterProvider);
      // ConfirmOrderActivity gets the OrderInfoPresenter as its base presenter and nothing else.
      this.confirmOrderActivityMembersInjector =
          MembersInjectors.delegatingTo(baseMvpActivityOrderInfoPresenterMembersInjector);
      this.transferDetailPresenterProvider =
          TransferDetailPresenter_Factory.create(
              MembersInjectors.<TransferDetailPresenter>noOp());
      this.baseMvpActivityTransferDetailPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), transferDetailPresenterProvider);
      // HandOverDetailsActivity only gets a TransferDetailPresenter base.
      this.handOverDetailsActivityMembersInjector =
          MembersInjectors.delegatingTo(baseMvpActivityTransferDetailPresenterMembersInjector);
      this.modifyNicknamePresenterProvider =
          ModifyNicknamePresenter_Factory.create(
              MembersInjectors.<ModifyNicknamePresenter>noOp());
      this.baseMvpActivityModifyNicknamePresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), modifyNicknamePresenterProvider);
      // ModifyNicknameActivity only gets a ModifyNicknamePresenter base.
      this.modifyNicknameActivityMembersInjector =
          MembersInjectors.delegatingTo(baseMvpActivityModifyNicknamePresenterMembersInjector);
      this.settingPersonPresenterProvider =
          SettingPersonPresenter_Factory.create(
              MembersInjectors.<SettingPersonPresenter>noOp());
      this.baseMvpActivitySettingPersonPresenterMembersInjector =
          BaseMvpActivity_MembersInjector.create(
              MembersInjectors.noOp(), settingPersonPresenterProvider);
      // SettingActivity only gets a SettingPersonPresenter base.
      this.settingActivityMembersInjector =
          MembersInjectors.delegatingTo(baseMvpActivitySettingPersonPresenterMembersInjector);
  }
  
  @Override
  public Activity getActivity() {  
    // The scoped provider keeps the first Activity it obtains, so this component holds a reference
    // to that Activity for as long as the component itself is reachable.
    return provideActivityProvider.get();
  }
  
  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {  
    // Fills the base BindPhonePresenter and the SendSmsCodePresenter field. Call before the
    // activity reads either.
    bindPhoneActivityMembersInjector.injectMembers(bindPhoneActivity);
  }
  
  @Override
  public void inject(CoinActivity coinActivity) {  
    // Sets only the ShoppingCurrencyPresenter in the BaseMvpActivity field.
    coinActivityMembersInjector.injectMembers(coinActivity);
  }
  
  @Override
  public void inject(IntegralDetailActivity integralDetailActivity) {  
    // Sets the base IntegralDetailPresenter and the IntegralDetailAdapter.
    integralDetailActivityMembersInjector.injectMembers(integralDetailActivity);
  }
  
  @Override
  public void inject(PropertyActivity propertyActivity) {  
    // Sets an IntegralDetailPresenter as base presenter and a PropertyAdapter as the activity's
    // own field.
    propertyActivityMembersInjector.injectMembers(propertyActivity);
  }
  
  @Override
  public void inject(AuctionActivity auctionActivity) {  
    // No injector field exists for AuctionActivity. The noOp injector sets nothing, so any field
    // it reads must be filled elsewhere.
    MembersInjectors.noOp().injectMembers(auctionActivity);
  }
  
  @Override
  public void inject(MySunSheetActivity mySunSheetActivity) {  
    // Sets the base AppraisesPresenter and the SunSheetListAdapter.
    mySunSheetActivityMembersInjector.injectMembers(mySunSheetActivity);
  }
  
  @Override
  public void inject(AddressManageActivity addressManageActivity) {  
    // Sets the base AddressManagePresenter and the AddressManageAdapter.
    addressManageActivityMembersInjector.injectMembers(addressManageActivity);
  }
  
  @Override
  public void inject(AddAddressActivity addAddressActivity) {  
    // Sets only the base AddressPresenter.
    addAddressActivityMembersInjector.injectMembers(addAddressActivity);
  }
  
  @Override
  public void inject(IntegralActivity integralActivity) {  
    // Sets only the base IntegralPresenter.
    integralActivityMembersInjector.injectMembers(integralActivity);
  }
  
  @Override
  public void inject(RegisterActivity registerActivity) {  
    // Sets the base RegisterPresenter and the shared SendSmsCodePresenter field.
    registerActivityMembersInjector.injectMembers(registerActivity);
  }
  
  @Override
  public void inject(LoginActivity loginActivity) {  
    // Sets the base LoginPresenter and the shared SendSmsCodePresenter field.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }
  
  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {  
    // Sets the base ForgetPasswordPresenter and the shared SendSmsCodePresenter field.
    forgetPasswordActivityMembersInjector.injectMembers(forgetPasswordActivity);
  }
  
  @Override
  public void inject(ResetPasswordActivity resetPasswordActivity) {  
    // Sets only the base ResetPasswordPresenter.
    resetPasswordActivityMembersInjector.injectMembers(resetPasswordActivity);
  }
  
  @Override
  public void inject(TheSunActivity theSunActivity) {  
    // Sets the base AppraisePresenter and the AppraiseImageAdapter.
    theSunActivityMembersInjector.injectMembers(theSunActivity);
  }
  
  @Override
  public void inject(CheckPhoneActivity checkPhoneActivity) {  
    // Sets a BindPhonePresenter as base presenter, not a presenter type of its own, plus the
    // SendSmsCodePresenter field.
    checkPhoneActivityMembersInjector.injectMembers(checkPhoneActivity);
  }
  
  @Override
  public void inject(LaunchActivity launchActivity) {  
    // Sets only the base H5UrlPresenter.
    launchActivityMembersInjector.injectMembers(launchActivity);
  }
  
  @Override
  public void inject(PurchaseGoodsActivity purchaseGoodsActivity) {  
    // Sets the base MyCollectPresenter, the PurchaseGoodsAdapter and the CollectPresenter field.
    purchaseGoodsActivityMembersInjector.injectMembers(purchaseGoodsActivity);
  }
  
  @Override
  public void inject(ProductDetailActivity productDetailActivity) {  
    // Sets the base ProductDetailPresenter plus the CollectPresenter and OrderInfoPresenter
    // fields.
    productDetailActivityMembersInjector.injectMembers(productDetailActivity);
  }
  
  @Override
  public void inject(OfferPriceRecordActivity offerPriceRecordActivity) {  
    // Sets only the base BidRecordPresenter.
    offerPriceRecordActivityMembersInjector.injectMembers(offerPriceRecordActivity);
  }
  
  @Override
  public void inject(RechargeCenterActivity rechargeCenterActivity) {  
    // Sets the base RechargeInfoPresenter and the PayStatusPresenter field.
    rechargeCenterActivityMembersInjector.injectMembers(rechargeCenterActivity);
  }
  
  @Override
  public void inject(PropertyDetailActivity propertyDetailActivity) {  
    // Sets only the base AccountRecordPresenter.
    propertyDetailActivityMembersInjector.injectMembers(propertyDetailActivity);
  }
  
  @Override
  public void inject(ConfirmOrderActivity confirmOrderActivity) {  
    // Sets only the base OrderInfoPresenter, the same presenter type ProductDetailActivity holds
    // as an extra field.
    confirmOrderActivityMembersInjector.injectMembers(confirmOrderActivity);
  }
  
  @Override
  public void inject(HandOverDetailsActivity handOverDetailsActivity) {  
    // Sets only the base TransferDetailPresenter.
    handOverDetailsActivityMembersInjector.injectMembers(handOverDetailsActivity);
  }
  
  @Override
  public void inject(ModifyNicknameActivity modifyNicknameActivity) {  
    // Sets only the base ModifyNicknamePresenter.
    modifyNicknameActivityMembersInjector.injectMembers(modifyNicknameActivity);
  }
  
  @Override
  public void inject(SettingActivity settingActivity) {  
    // Sets only the base SettingPersonPresenter.
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  /**
   * Collects the two required inputs. The setters reject null at once and build() rejects any
   * input that was never set, so a component can only be constructed with both present.
   */
  public static final class Builder {
    /**
     * Read by initialize to build the scoped Activity provider.
     */
    private ActivityModule activityModule;
    private AppComponent appComponent;
  
    /**
     * Private, so builder() is the only way to get an instance.
     */
    private Builder() {  
    }
  
    /**
     * Checks activityModule first, so with neither input set the exception names activityModule.
     * Each successful call constructs a separate component with its own providers, including its
     * own cached Activity.
     */
    public ActivityComponent build() {  
      if (activityModule == null) {  
        throw new IllegalStateException("activityModule must be set");
       }
      if (appComponent == null) {  
        throw new IllegalStateException("appComponent must be set");
       }
      return new DaggerActivityComponent(this);
    }
  
    /**
     * Throws NullPointerException naming the parameter on null. Setting it twice keeps the last
     * module, and it returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {  
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  
    /**
     * Same null rule as activityModule: a null argument fails here instead of later in build(). It
     * returns this so the chain can continue.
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
