/*
 * Calls AppModule.provideApplicationContext on each get and throws NullPointerException if it
 * returns null, so the module must be built with a non-null App; wrapping it in a scoped provider
 * is what makes the result single.
 */
package com.peltavan.auction.di.module;

import com.peltavan.auction.app.App;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    App provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
