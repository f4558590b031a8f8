/*
 * Supplies LiveListPresenter instances for injection. create returns one shared factory, and get,
 * provideInstance and newLiveListPresenter each build a new presenter with the no-argument
 * constructor.
 */
package com.lorrilia.exhibition.mvp.model;

import dagger.internal.Factory;

public final class LiveListPresenter_Factory implements Factory<LiveListPresenter> {
  private static final LiveListPresenter_Factory INSTANCE = new LiveListPresenter_Factory();

  @Override
  public LiveListPresenter get() {
    return provideInstance();
  }

  public static LiveListPresenter provideInstance() {
    return new LiveListPresenter();
  }

  public static LiveListPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveListPresenter newLiveListPresenter() {
    return new LiveListPresenter();
  }
}
