/*
 * Supplies LiveStreamingPresenter instances to the injector from one shared factory object that
 * keeps no state.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class LiveStreamingPresenter_Factory implements Factory<LiveStreamingPresenter> {
  private static final LiveStreamingPresenter_Factory INSTANCE = new LiveStreamingPresenter_Factory();

  @Override
  public LiveStreamingPresenter get() {
    // Delegates to provideInstance, which constructs a new presenter on every call.
    return provideInstance();
  }

  public static LiveStreamingPresenter provideInstance() {
    return new LiveStreamingPresenter();
  }

  /**
   * Always returns the same static INSTANCE rather than a new factory.
   */
  public static LiveStreamingPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveStreamingPresenter newLiveStreamingPresenter() {
    return new LiveStreamingPresenter();
  }
}
