package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory for HomeExhibitionPresenter. create always hands back the shared static INSTANCE,
 * and get, provideInstance and newHomeExhibitionPresenter each construct a new presenter, because
 * it takes no dependencies.
 */
public final class HomeExhibitionPresenter_Factory implements Factory<HomeExhibitionPresenter> {
  private static final HomeExhibitionPresenter_Factory INSTANCE = new HomeExhibitionPresenter_Factory();

  @Override
  public HomeExhibitionPresenter get() {
    return provideInstance();
  }

  public static HomeExhibitionPresenter provideInstance() {
    return new HomeExhibitionPresenter();
  }

  public static HomeExhibitionPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomeExhibitionPresenter newHomeExhibitionPresenter() {
    return new HomeExhibitionPresenter();
  }
}
