/*
 * Holds the App instance given at construction and offers it as a singleton binding, so the
 * component returns that same object wherever App is requested.
 */
package com.peltavan.auction.di.module;

import com.peltavan.auction.app.App;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the application for the whole app.
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public App provideApplicationContext() {
        return application;
    }
}
