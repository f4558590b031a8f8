/*
 * Dagger Factory: create always hands back the one static INSTANCE, whereas get, provideInstance
 * and newPosterDetailPresenter construct a fresh PosterDetailPresenter on every call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PosterDetailPresenter_Factory implements Factory<PosterDetailPresenter> {
  private static final PosterDetailPresenter_Factory INSTANCE = new PosterDetailPresenter_Factory();

  @Override
  public PosterDetailPresenter get() {
    return provideInstance();
  }

  public static PosterDetailPresenter provideInstance() {
    return new PosterDetailPresenter();
  }

  public static PosterDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static PosterDetailPresenter newPosterDetailPresenter() {
    return new PosterDetailPresenter();
  }
}
