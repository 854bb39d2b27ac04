/*
 * Lazily builds one helper on first use, has the app component inject its HttpApis, and returns
 * that same HttpApis afterwards. The class lock keeps two concurrent first calls from injecting
 * twice.
 */
package com.peltavan.auction.http;

import com.peltavan.auction.app.App;

import javax.inject.Inject;

/**
 * Static access to the API; the HttpApis comes from AppComponent (HttpModule).
 */
public class RetrofitHelper {

    private static RetrofitHelper mInstance;

    @Inject
    HttpApis httpApis;

    public static synchronized HttpApis getHttpApis() {
        if (mInstance == null) {
            RetrofitHelper helper = new RetrofitHelper();
            App.getAppComponent().inject(helper);
            mInstance = helper;
        }
        return mInstance.httpApis;
    }
}
