/*
 * Supplies LivePhotoFPresenter instances to the injector through one shared, stateless INSTANCE
 * returned by create().
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class LivePhotoFPresenter_Factory implements Factory<LivePhotoFPresenter> {
  private static final LivePhotoFPresenter_Factory INSTANCE = new LivePhotoFPresenter_Factory();

  @Override
  public LivePhotoFPresenter get() {
    // A new presenter is built on each call, because the constructor needs no arguments.
    return provideInstance();
  }

  public static LivePhotoFPresenter provideInstance() {
    return new LivePhotoFPresenter();
  }

  public static LivePhotoFPresenter_Factory create() {
    return INSTANCE;
  }

  public static LivePhotoFPresenter newLivePhotoFPresenter() {
    return new LivePhotoFPresenter();
  }
}
