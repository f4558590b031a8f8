/*
 * Dagger provider for WatchLivePresenter. create() returns one shared factory, but get() and
 * newWatchLivePresenter() each construct a new presenter, so no presenter is shared through it.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class WatchLivePresenter_Factory implements Factory<WatchLivePresenter> {
  private static final WatchLivePresenter_Factory INSTANCE = new WatchLivePresenter_Factory();

  @Override
  public WatchLivePresenter get() {
    return provideInstance();
  }

  public static WatchLivePresenter provideInstance() {
    return new WatchLivePresenter();
  }

  public static WatchLivePresenter_Factory create() {
    return INSTANCE;
  }

  public static WatchLivePresenter newWatchLivePresenter() {
    return new WatchLivePresenter();
  }
}
