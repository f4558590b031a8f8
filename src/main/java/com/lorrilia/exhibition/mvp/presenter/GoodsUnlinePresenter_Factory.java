package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory for GoodsUnlinePresenter. create hands out the one static INSTANCE, and get,
 * provideInstance and newGoodsUnlinePresenter each return a new presenter built with the
 * no-argument constructor.
 */
public final class GoodsUnlinePresenter_Factory implements Factory<GoodsUnlinePresenter> {
  private static final GoodsUnlinePresenter_Factory INSTANCE = new GoodsUnlinePresenter_Factory();

  @Override
  public GoodsUnlinePresenter get() {
    return provideInstance();
  }

  public static GoodsUnlinePresenter provideInstance() {
    return new GoodsUnlinePresenter();
  }

  public static GoodsUnlinePresenter_Factory create() {
    return INSTANCE;
  }

  public static GoodsUnlinePresenter newGoodsUnlinePresenter() {
    return new GoodsUnlinePresenter();
  }
}
