/*
 * Implements Dagger's Factory for GoodsDetailPresenter. create always returns the single static
 * INSTANCE, while get, provideInstance and newGoodsDetailPresenter each construct a fresh
 * presenter with no arguments.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class GoodsDetailPresenter_Factory implements Factory<GoodsDetailPresenter> {
  private static final GoodsDetailPresenter_Factory INSTANCE = new GoodsDetailPresenter_Factory();

  @Override
  public GoodsDetailPresenter get() {
    return provideInstance();
  }

  public static GoodsDetailPresenter provideInstance() {
    return new GoodsDetailPresenter();
  }

  public static GoodsDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static GoodsDetailPresenter newGoodsDetailPresenter() {
    return new GoodsDetailPresenter();
  }
}
