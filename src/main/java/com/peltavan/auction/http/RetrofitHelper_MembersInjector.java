/*
 * Fills the httpApis field of an existing RetrofitHelper with a value from a Provider on each
 * injectMembers call; create only wraps the constructor.
 */
package com.peltavan.auction.http;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrofitHelper_MembersInjector implements MembersInjector<RetrofitHelper> {
  private final Provider<HttpApis> httpApisProvider;

  public RetrofitHelper_MembersInjector(Provider<HttpApis> httpApisProvider) {  
    assert httpApisProvider != null;
    this.httpApisProvider = httpApisProvider;
  }

  @Override
  public void injectMembers(RetrofitHelper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get anew on every injection, so whether instances share one HttpApis depends on the
    // provider's scope.
    instance.httpApis = httpApisProvider.get();
  }

  public static MembersInjector<RetrofitHelper> create(Provider<HttpApis> httpApisProvider) {  
      return new RetrofitHelper_MembersInjector(httpApisProvider);
  }
}
