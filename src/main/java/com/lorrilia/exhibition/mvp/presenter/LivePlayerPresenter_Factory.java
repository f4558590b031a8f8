/*
 * Supplies LivePlayerPresenter instances to the injector from one shared factory object that holds
 * no state.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class LivePlayerPresenter_Factory implements Factory<LivePlayerPresenter> {
  private static final LivePlayerPresenter_Factory INSTANCE = new LivePlayerPresenter_Factory();

  @Override
  public LivePlayerPresenter get() {
    // Nothing is cached: each get() builds a new presenter.
    return provideInstance();
  }

  public static LivePlayerPresenter provideInstance() {
    return new LivePlayerPresenter();
  }

  public static LivePlayerPresenter_Factory create() {
    return INSTANCE;
  }

  public static LivePlayerPresenter newLivePlayerPresenter() {
    return new LivePlayerPresenter();
  }
}
