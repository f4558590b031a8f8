/*
 * Factory that adapts AppModule.provideAppContext to the Provider interface, with static entry
 * points that call the module directly.
 */
package com.lorrilia.exhibition.di.module;

import com.lorrilia.exhibition.app.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideAppContext on each get(); DaggerAppComponent wraps it to keep one value.
 */
public final class AppModule_ProvideAppContextFactory implements Factory<MyApplication> {
  private final AppModule module;

  public AppModule_ProvideAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    return provideInstance(module);
  }

  public static MyApplication provideInstance(AppModule module) {
    return proxyProvideAppContext(module);
  }

  /**
   * create only stores the module; the module is not called until get.
   */
  public static AppModule_ProvideAppContextFactory create(AppModule module) {
    return new AppModule_ProvideAppContextFactory(module);
  }

  public static MyApplication proxyProvideAppContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
