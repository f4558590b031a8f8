/*
 * Supplies LiveBackPresenter instances to the injector through a single shared, stateless factory
 * object.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class LiveBackPresenter_Factory implements Factory<LiveBackPresenter> {
  private static final LiveBackPresenter_Factory INSTANCE = new LiveBackPresenter_Factory();

  @Override
  public LiveBackPresenter get() {
    // Every get() builds a fresh presenter. Nothing is cached, so callers never share one.
    return provideInstance();
  }

  public static LiveBackPresenter provideInstance() {
    return new LiveBackPresenter();
  }

  public static LiveBackPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveBackPresenter newLiveBackPresenter() {
    return new LiveBackPresenter();
  }
}
