/*
 * Dagger provider for YunExhibitionDetailPresenter. create() returns one shared factory, while
 * get() and newYunExhibitionDetailPresenter() each build a new presenter. Because of this, the
 * stored detail list in one presenter is never seen by another.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class YunExhibitionDetailPresenter_Factory implements Factory<YunExhibitionDetailPresenter> {
  private static final YunExhibitionDetailPresenter_Factory INSTANCE = new YunExhibitionDetailPresenter_Factory();

  @Override
  public YunExhibitionDetailPresenter get() {
    return provideInstance();
  }

  public static YunExhibitionDetailPresenter provideInstance() {
    return new YunExhibitionDetailPresenter();
  }

  public static YunExhibitionDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static YunExhibitionDetailPresenter newYunExhibitionDetailPresenter() {
    return new YunExhibitionDetailPresenter();
  }
}
