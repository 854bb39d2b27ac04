/*
 * Builds the app-wide object graph from AppModule and HttpModule and hands out its results:
 * getContext and getHttpApis return the scoped instances, and the inject methods fill the fields
 * of RetrofitHelper and IntegralDialog. initialize wires the providers in dependency order,
 * because each factory takes the providers it needs: the OkHttp client feeds Retrofit, Retrofit
 * feeds HttpApis, and HttpApis feeds RetrofitHelper. ScopedProvider builds each wrapped object on
 * its first get and reuses it afterwards.
 */
package com.peltavan.auction.di.component;

import com.peltavan.auction.app.App;
import com.peltavan.auction.base.BaseDialogFragment;
import com.peltavan.auction.di.module.AppModule;
import com.peltavan.auction.di.module.AppModule_ProvideApplicationContextFactory;
import com.peltavan.auction.di.module.HttpModule;
import com.peltavan.auction.di.module.HttpModule_ProvideHttpApisFactory;
import com.peltavan.auction.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.peltavan.auction.di.module.HttpModule_ProvideRetrofitFactory;
import com.peltavan.auction.http.HttpApis;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RetrofitHelper_MembersInjector;
import com.peltavan.auction.ui.my.dialog.IntegralDialog;
import com.peltavan.auction.ui.my.dialog.IntegralDialog_MembersInjector;
import com.peltavan.auction.ui.my.presenter.CreditsExchangePresenter;
import com.peltavan.auction.ui.my.presenter.CreditsExchangePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * App-wide component. The App, the OkHttp client, Retrofit and HttpApis are scoped: one instance
 * each for the life of this component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<HttpApis> provideHttpApisProvider;
  private MembersInjector<RetrofitHelper> retrofitHelperMembersInjector;
  private Provider<CreditsExchangePresenter> creditsExchangePresenterProvider;
  private MembersInjector<IntegralDialog> integralDialogMembersInjector;

  /**
   * Only the Builder can construct it, so the module checks in build always run first.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideOkHttpClientProvider =
        ScopedProvider.create(HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule));
    // Retrofit's factory receives the scoped client provider, so the Retrofit instance uses the
    // one OkHttpClient.
    this.provideRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideRetrofitFactory.create(builder.httpModule, provideOkHttpClientProvider));
    // Likewise, HttpApis is created from the one Retrofit instance.
    this.provideHttpApisProvider =
        ScopedProvider.create(
            HttpModule_ProvideHttpApisFactory.create(builder.httpModule, provideRetrofitProvider));
    this.retrofitHelperMembersInjector =
        RetrofitHelper_MembersInjector.create(provideHttpApisProvider);
    // Unscoped: every injected dialog gets its own presenter.
    this.creditsExchangePresenterProvider =
        CreditsExchangePresenter_Factory.create(MembersInjectors.<CreditsExchangePresenter>noOp());
    // With the noOp supertype injector, only IntegralDialog's own injected field is set;
    // BaseDialogFragment contributes none.
    this.integralDialogMembersInjector =
        IntegralDialog_MembersInjector.create(
            MembersInjectors.<BaseDialogFragment>noOp(), creditsExchangePresenterProvider);
  }

  @Override
  public App getContext() {
    // The first call runs AppModule.provideApplicationContext; later calls return the cached App.
    return provideApplicationContextProvider.get();
  }

  @Override
  public HttpApis getHttpApis() {
    // Building HttpApis on the first call also builds Retrofit and the OkHttp client if they do
    // not exist yet.
    return provideHttpApisProvider.get();
  }

  @Override
  public void inject(RetrofitHelper retrofitHelper) {
    retrofitHelperMembersInjector.injectMembers(retrofitHelper);
  }

  @Override
  public void inject(IntegralDialog dialog) {
    integralDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * appModule must be set; httpModule defaults to a new HttpModule.
   */
  public static final class Builder {
    private AppModule appModule;
    private HttpModule httpModule;

    private Builder() {
    }

    public AppComponent build() {
      // Without an AppModule there is no App to provide, so build stops here.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        // A default HttpModule is created when the caller gave none, so callers only need to set
        // appModule.
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected at once with NullPointerException instead of failing later in build.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
