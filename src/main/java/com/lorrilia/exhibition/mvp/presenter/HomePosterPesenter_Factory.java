/*
 * Dagger factory for HomePosterPesenter. create returns the single stateless INSTANCE. get,
 * provideInstance and newHomePosterPesenter each construct a separate presenter every time they
 * are called, with nothing cached.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class HomePosterPesenter_Factory implements Factory<HomePosterPesenter> {
  private static final HomePosterPesenter_Factory INSTANCE = new HomePosterPesenter_Factory();

  @Override
  public HomePosterPesenter get() {
    return provideInstance();
  }

  public static HomePosterPesenter provideInstance() {
    return new HomePosterPesenter();
  }

  public static HomePosterPesenter_Factory create() {
    return INSTANCE;
  }

  public static HomePosterPesenter newHomePosterPesenter() {
    return new HomePosterPesenter();
  }
}
