/*
 * create() hands out one shared, stateless factory; get() and the static builders each return a
 * new SelectLiveGoodsPresenter, so no instance is kept between calls.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class SelectLiveGoodsPresenter_Factory implements Factory<SelectLiveGoodsPresenter> {
  private static final SelectLiveGoodsPresenter_Factory INSTANCE = new SelectLiveGoodsPresenter_Factory();

  @Override
  public SelectLiveGoodsPresenter get() {
    return provideInstance();
  }

  public static SelectLiveGoodsPresenter provideInstance() {
    return new SelectLiveGoodsPresenter();
  }

  public static SelectLiveGoodsPresenter_Factory create() {
    return INSTANCE;
  }

  public static SelectLiveGoodsPresenter newSelectLiveGoodsPresenter() {
    return new SelectLiveGoodsPresenter();
  }
}
