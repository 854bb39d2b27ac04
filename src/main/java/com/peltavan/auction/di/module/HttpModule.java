/*
 * Builds the network stack as a chain: provideOkHttpClient makes the client, provideRetrofit wraps
 * it with the base host, Gson bodies and RxJava2 calls, and provideHttpApis turns that Retrofit
 * into the API interface. Each provider takes the previous one's result as its parameter, so the
 * injector must build them in that order. The only shared state is read on every request: the
 * device id and the logged-in user's token.
 */
package com.peltavan.auction.di.module;

import com.peltavan.auction.app.App;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.http.BaseApiConstants;
import com.peltavan.auction.http.HttpApis;
import com.peltavan.auction.utils.ViewUtil;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network stack: one OkHttp client, one Retrofit on BaseApiConstants.HOST, one HttpApis.
 */
@Module
public class HttpModule {

    /**
     * Every request carries the header "deviceId", and "token" while a user is logged in.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The header values are looked up on every request, not when the client is
                        // built, so a login or logout affects the next request without a new
                        // client. header() replaces any header of the same name that the request
                        // already had.
                        Request.Builder builder = chain.request().newBuilder();
                        String deviceId = ViewUtil.getDeviceId(App.getContext());
                        if (deviceId != null) {
                            builder.header("deviceId", deviceId);
                        }
                        UserInfo userInfo = ConfigUtil.getConfig().getUserInfo();
                        // With no user, or a user without a token, the request goes out with no
                        // token header.
                        if (userInfo != null && userInfo.getUserToken() != null) {
                            builder.header("token", userInfo.getUserToken());
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(BaseApiConstants.HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public HttpApis provideHttpApis(Retrofit retrofit) {
        return retrofit.create(HttpApis.class);
    }
}
