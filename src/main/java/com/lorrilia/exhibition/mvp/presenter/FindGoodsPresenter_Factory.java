/*
 * Supplies FindGoodsPresenter objects for injection: create() always hands out one shared,
 * stateless factory, while get(), provideInstance() and newFindGoodsPresenter() each build a new
 * presenter, so nothing is cached.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class FindGoodsPresenter_Factory implements Factory<FindGoodsPresenter> {
  private static final FindGoodsPresenter_Factory INSTANCE = new FindGoodsPresenter_Factory();

  @Override
  public FindGoodsPresenter get() {
    return provideInstance();
  }

  public static FindGoodsPresenter provideInstance() {
    return new FindGoodsPresenter();
  }

  public static FindGoodsPresenter_Factory create() {
    return INSTANCE;
  }

  public static FindGoodsPresenter newFindGoodsPresenter() {
    return new FindGoodsPresenter();
  }
}
