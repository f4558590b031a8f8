package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory for HomeCardPresenter. create returns the one static INSTANCE, and get,
 * provideInstance and newHomeCardPresenter each build a fresh presenter with no arguments.
 */
public final class HomeCardPresenter_Factory implements Factory<HomeCardPresenter> {
  private static final HomeCardPresenter_Factory INSTANCE = new HomeCardPresenter_Factory();

  @Override
  public HomeCardPresenter get() {
    return provideInstance();
  }

  public static HomeCardPresenter provideInstance() {
    return new HomeCardPresenter();
  }

  public static HomeCardPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomeCardPresenter newHomeCardPresenter() {
    return new HomeCardPresenter();
  }
}
