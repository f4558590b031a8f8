/*
 * Supplies LivePreViewPresenter instances to the injector from one shared, stateless factory
 * returned by create().
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class LivePreViewPresenter_Factory implements Factory<LivePreViewPresenter> {
  private static final LivePreViewPresenter_Factory INSTANCE = new LivePreViewPresenter_Factory();

  @Override
  public LivePreViewPresenter get() {
    // Each get() builds a new presenter, so the stream and push-address fields are never shared
    // between injections.
    return provideInstance();
  }

  public static LivePreViewPresenter provideInstance() {
    return new LivePreViewPresenter();
  }

  public static LivePreViewPresenter_Factory create() {
    return INSTANCE;
  }

  public static LivePreViewPresenter newLivePreViewPresenter() {
    return new LivePreViewPresenter();
  }
}
