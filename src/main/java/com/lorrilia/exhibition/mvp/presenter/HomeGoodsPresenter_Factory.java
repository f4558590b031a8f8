package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory for HomeGoodsPresenter. create returns the static INSTANCE, while get,
 * provideInstance and newHomeGoodsPresenter each build a new presenter with the no-argument
 * constructor.
 */
public final class HomeGoodsPresenter_Factory implements Factory<HomeGoodsPresenter> {
  private static final HomeGoodsPresenter_Factory INSTANCE = new HomeGoodsPresenter_Factory();

  @Override
  public HomeGoodsPresenter get() {
    return provideInstance();
  }

  public static HomeGoodsPresenter provideInstance() {
    return new HomeGoodsPresenter();
  }

  public static HomeGoodsPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomeGoodsPresenter newHomeGoodsPresenter() {
    return new HomeGoodsPresenter();
  }
}
