/*
 * Dagger factory for MyYunExhibitionPresenter. create() returns one shared, stateless INSTANCE.
 * get() calls provideInstance(), which, like newMyYunExhibitionPresenter(), constructs a separate
 * presenter on every call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class MyYunExhibitionPresenter_Factory implements Factory<MyYunExhibitionPresenter> {
  private static final MyYunExhibitionPresenter_Factory INSTANCE = new MyYunExhibitionPresenter_Factory();

  @Override
  public MyYunExhibitionPresenter get() {
    return provideInstance();
  }

  public static MyYunExhibitionPresenter provideInstance() {
    return new MyYunExhibitionPresenter();
  }

  public static MyYunExhibitionPresenter_Factory create() {
    return INSTANCE;
  }

  public static MyYunExhibitionPresenter newMyYunExhibitionPresenter() {
    return new MyYunExhibitionPresenter();
  }
}
