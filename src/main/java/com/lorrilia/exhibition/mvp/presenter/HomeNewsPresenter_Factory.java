/*
 * Dagger factory for HomeNewsPresenter. create returns the one shared INSTANCE, which holds no
 * state. get, provideInstance and newHomeNewsPresenter each make a brand-new presenter through its
 * no-argument constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class HomeNewsPresenter_Factory implements Factory<HomeNewsPresenter> {
  private static final HomeNewsPresenter_Factory INSTANCE = new HomeNewsPresenter_Factory();

  @Override
  public HomeNewsPresenter get() {
    return provideInstance();
  }

  public static HomeNewsPresenter provideInstance() {
    return new HomeNewsPresenter();
  }

  public static HomeNewsPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomeNewsPresenter newHomeNewsPresenter() {
    return new HomeNewsPresenter();
  }
}
