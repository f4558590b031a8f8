/*
 * Dagger factory for a presenter that takes no constructor arguments. create returns the shared
 * static INSTANCE, while get, provideInstance and newFindCreateLiveAndPreviewPresenter all return
 * a new FindCreateLiveAndPreviewPresenter on every call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class FindCreateLiveAndPreviewPresenter_Factory implements Factory<FindCreateLiveAndPreviewPresenter> {
  private static final FindCreateLiveAndPreviewPresenter_Factory INSTANCE =
      new FindCreateLiveAndPreviewPresenter_Factory();

  @Override
  public FindCreateLiveAndPreviewPresenter get() {
    return provideInstance();
  }

  public static FindCreateLiveAndPreviewPresenter provideInstance() {
    return new FindCreateLiveAndPreviewPresenter();
  }

  public static FindCreateLiveAndPreviewPresenter_Factory create() {
    return INSTANCE;
  }

  public static FindCreateLiveAndPreviewPresenter newFindCreateLiveAndPreviewPresenter() {
    return new FindCreateLiveAndPreviewPresenter();
  }
}
