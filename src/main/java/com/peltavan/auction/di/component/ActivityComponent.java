/*
 * Declares the Dagger component for activities. It is activity-scoped, takes ActivityModule as its
 * only module and depends on AppComponent, whose provision methods make App and HttpApis
 * injectable here. Each inject overload lets Dagger fill the @Inject fields of one activity class.
 * An activity must be listed here and must call its own overload to receive its dependencies.
 */
package com.peltavan.auction.di.component;

import android.app.Activity;

import com.peltavan.auction.di.module.ActivityModule;
import com.peltavan.auction.di.scope.ActivityScope;
import com.peltavan.auction.ui.latestDeal.activity.HandOverDetailsActivity;
import com.peltavan.auction.ui.login.activity.ForgetPasswordActivity;
import com.peltavan.auction.ui.login.activity.LoginActivity;
import com.peltavan.auction.ui.login.activity.RegisterActivity;
import com.peltavan.auction.ui.login.activity.ResetPasswordActivity;
import com.peltavan.auction.ui.main.activity.LaunchActivity;
import com.peltavan.auction.ui.my.activity.CoinActivity;
import com.peltavan.auction.ui.my.activity.IntegralActivity;
import com.peltavan.auction.ui.my.activity.IntegralDetailActivity;
import com.peltavan.auction.ui.my.activity.ModifyNicknameActivity;
import com.peltavan.auction.ui.my.activity.MySunSheetActivity;
import com.peltavan.auction.ui.my.activity.PropertyActivity;
import com.peltavan.auction.ui.my.activity.PropertyDetailActivity;
import com.peltavan.auction.ui.my.activity.PurchaseGoodsActivity;
import com.peltavan.auction.ui.my.activity.RechargeCenterActivity;
import com.peltavan.auction.ui.my.activity.TheSunActivity;
import com.peltavan.auction.ui.my.activity.address.AddAddressActivity;
import com.peltavan.auction.ui.my.activity.address.AddressManageActivity;
import com.peltavan.auction.ui.my.activity.auction.AuctionActivity;
import com.peltavan.auction.ui.my.activity.setting.BindPhoneActivity;
import com.peltavan.auction.ui.my.activity.setting.CheckPhoneActivity;
import com.peltavan.auction.ui.my.activity.setting.SettingActivity;
import com.peltavan.auction.ui.products.activity.ConfirmOrderActivity;
import com.peltavan.auction.ui.products.activity.OfferPriceRecordActivity;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * AppComponent exposes no Activity, so this binding has to be provided by ActivityModule.
     */
    Activity getActivity();

    /**
     * Dagger picks the overload by the argument's static type. A subclass passed as one of these
     * types therefore gets only the fields of that declared class injected.
     */
    void inject(HandOverDetailsActivity activity);
    /**登录**/
    void inject(ForgetPasswordActivity activity);
    void inject(LoginActivity activity);
    void inject(RegisterActivity activity);
    void inject(ResetPasswordActivity activity);

    /**主页面**/
    void inject(LaunchActivity activity);

    /**我的**/
    void inject(CoinActivity activity);
    void inject(IntegralActivity activity);
    void inject(IntegralDetailActivity activity);
    void inject(ModifyNicknameActivity activity);
    void inject(MySunSheetActivity activity);
    void inject(PropertyActivity activity);
    void inject(PropertyDetailActivity activity);
    void inject(PurchaseGoodsActivity activity);
    void inject(RechargeCenterActivity activity);
    void inject(TheSunActivity activity);

    void inject(AddAddressActivity activity);
    void inject(AddressManageActivity activity);
    void inject(AuctionActivity activity);
    void inject(BindPhoneActivity activity);
    void inject(CheckPhoneActivity activity);
    void inject(SettingActivity activity);

    /**商品**/
    void inject(ConfirmOrderActivity activity);
    void inject(OfferPriceRecordActivity activity);
    void inject(ProductDetailActivity activity);
}
