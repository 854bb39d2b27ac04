/*
 * Root Dagger component, singleton-scoped and built from AppModule and HttpModule. App and
 * HttpApis are the only bindings it exports to dependent components. Its inject methods fill the
 * fields of RetrofitHelper and IntegralDialog.
 */
package com.peltavan.auction.di.component;

import com.peltavan.auction.app.App;
import com.peltavan.auction.di.module.AppModule;
import com.peltavan.auction.di.module.HttpModule;
import com.peltavan.auction.http.HttpApis;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.ui.my.dialog.IntegralDialog;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = { AppModule.class, HttpModule.class })
@Singleton
public interface AppComponent {
    App getContext();  // 提供App的Context

    HttpApis getHttpApis();  // 提供http接口

    void inject(RetrofitHelper retrofitHelper);

    void inject(IntegralDialog dialog);
}
