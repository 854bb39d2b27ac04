/*
 * Supplies HttpApis by getting a Retrofit from its provider and passing it to
 * HttpModule.provideHttpApis on every get(); nothing is cached here. The constructor's null checks
 * are assert statements, so they run only when assertions are enabled.
 */
package com.peltavan.auction.di.module;

import com.peltavan.auction.http.HttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideHttpApisFactory implements Factory<HttpApis> {
  private final HttpModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideHttpApisFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApis get() {
    HttpApis provided = module.provideHttpApis(retrofitProvider.get());
    // A null result fails here at once instead of reaching an injected field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HttpApis> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideHttpApisFactory(module, retrofitProvider);
  }
}
