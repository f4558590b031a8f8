/*
 * Dagger factory for HomeLivePresenter. create always hands back the single stateless INSTANCE.
 * get, provideInstance and newHomeLivePresenter each construct a new presenter on every call, with
 * no caching.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class HomeLivePresenter_Factory implements Factory<HomeLivePresenter> {
  private static final HomeLivePresenter_Factory INSTANCE = new HomeLivePresenter_Factory();

  @Override
  public HomeLivePresenter get() {
    return provideInstance();
  }

  public static HomeLivePresenter provideInstance() {
    return new HomeLivePresenter();
  }

  public static HomeLivePresenter_Factory create() {
    return INSTANCE;
  }

  public static HomeLivePresenter newHomeLivePresenter() {
    return new HomeLivePresenter();
  }
}
