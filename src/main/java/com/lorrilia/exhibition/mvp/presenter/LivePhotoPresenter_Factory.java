/*
 * Supplies LivePhotoPresenter instances to the injector from a single stateless factory.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class LivePhotoPresenter_Factory implements Factory<LivePhotoPresenter> {
  private static final LivePhotoPresenter_Factory INSTANCE = new LivePhotoPresenter_Factory();

  @Override
  public LivePhotoPresenter get() {
    // Delegates to provideInstance, which returns a new presenter on every call.
    return provideInstance();
  }

  public static LivePhotoPresenter provideInstance() {
    return new LivePhotoPresenter();
  }

  public static LivePhotoPresenter_Factory create() {
    return INSTANCE;
  }

  public static LivePhotoPresenter newLivePhotoPresenter() {
    return new LivePhotoPresenter();
  }
}
