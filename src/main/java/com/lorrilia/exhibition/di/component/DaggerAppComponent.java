/*
 * Dagger component that needs an AppModule before build. It then serves the same MyApplication on
 * every getContext call, by wrapping the module's factory in DoubleCheck, which calls the module
 * at most once.
 */
package com.lorrilia.exhibition.di.component;

import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.di.module.AppModule;
import com.lorrilia.exhibition.di.module.AppModule_ProvideAppContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Singleton component. It hands out the MyApplication from AppModule, the only binding the
 * activity and fragment components can reach.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MyApplication> provideAppContextProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Runs from the constructor, so the provider exists before any getContext call.
    this.provideAppContextProvider =
        DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));
  }

  @Override
  public MyApplication getContext() {
    return provideAppContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // Building without appModule fails here at once, rather than with a null later inside the
      // factory.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Passing null throws a NullPointerException from checkNotNull at the call site.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
