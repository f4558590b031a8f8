/*
 * Dagger-style provider for ExhibitionGoodsPresenter: create returns one shared factory, while get
 * and both static helpers each build a fresh presenter through its empty constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ExhibitionGoodsPresenter_Factory
    implements Factory<ExhibitionGoodsPresenter> {
  private static final ExhibitionGoodsPresenter_Factory INSTANCE =
      new ExhibitionGoodsPresenter_Factory();

  @Override
  public ExhibitionGoodsPresenter get() {
    return provideInstance();
  }

  public static ExhibitionGoodsPresenter provideInstance() {
    return new ExhibitionGoodsPresenter();
  }

  public static ExhibitionGoodsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExhibitionGoodsPresenter newExhibitionGoodsPresenter() {
    return new ExhibitionGoodsPresenter();
  }
}
