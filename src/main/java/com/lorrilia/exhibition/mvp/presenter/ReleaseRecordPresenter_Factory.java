/*
 * create() returns one shared factory, while get(), provideInstance() and
 * newReleaseRecordPresenter() each construct a new presenter, so callers never share a presenter
 * through this class.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ReleaseRecordPresenter_Factory implements Factory<ReleaseRecordPresenter> {
  private static final ReleaseRecordPresenter_Factory INSTANCE = new ReleaseRecordPresenter_Factory();

  /**
   * Delegates to provideInstance(), so both paths build the presenter the same way.
   */
  @Override
  public ReleaseRecordPresenter get() {
    return provideInstance();
  }

  public static ReleaseRecordPresenter provideInstance() {
    return new ReleaseRecordPresenter();
  }

  public static ReleaseRecordPresenter_Factory create() {
    return INSTANCE;
  }

  public static ReleaseRecordPresenter newReleaseRecordPresenter() {
    return new ReleaseRecordPresenter();
  }
}
