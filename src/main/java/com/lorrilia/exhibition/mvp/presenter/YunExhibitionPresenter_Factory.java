/*
 * Dagger provider for YunExhibitionPresenter. create() returns one shared factory instance, while
 * get() and newYunExhibitionPresenter() each construct a separate presenter with the no-argument
 * constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class YunExhibitionPresenter_Factory implements Factory<YunExhibitionPresenter> {
  private static final YunExhibitionPresenter_Factory INSTANCE = new YunExhibitionPresenter_Factory();

  @Override
  public YunExhibitionPresenter get() {
    return provideInstance();
  }

  public static YunExhibitionPresenter provideInstance() {
    return new YunExhibitionPresenter();
  }

  public static YunExhibitionPresenter_Factory create() {
    return INSTANCE;
  }

  public static YunExhibitionPresenter newYunExhibitionPresenter() {
    return new YunExhibitionPresenter();
  }
}
