/*
 * Dagger factory for HomeHallPresenter. create returns one shared, stateless INSTANCE. Each of
 * get, provideInstance and newHomeHallPresenter builds a fresh presenter through the no-argument
 * constructor, so nothing is cached.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class HomeHallPresenter_Factory implements Factory<HomeHallPresenter> {
  private static final HomeHallPresenter_Factory INSTANCE = new HomeHallPresenter_Factory();

  @Override
  public HomeHallPresenter get() {
    return provideInstance();
  }

  public static HomeHallPresenter provideInstance() {
    return new HomeHallPresenter();
  }

  public static HomeHallPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomeHallPresenter newHomeHallPresenter() {
    return new HomeHallPresenter();
  }
}
