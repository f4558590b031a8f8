/*
 * Dagger factory for MyExhibitionPresenter. A single stateless INSTANCE is returned by create(),
 * and get() calls provideInstance(), which, like newMyExhibitionPresenter(), returns a newly
 * constructed presenter every time.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class MyExhibitionPresenter_Factory implements Factory<MyExhibitionPresenter> {
  private static final MyExhibitionPresenter_Factory INSTANCE = new MyExhibitionPresenter_Factory();

  @Override
  public MyExhibitionPresenter get() {
    return provideInstance();
  }

  public static MyExhibitionPresenter provideInstance() {
    return new MyExhibitionPresenter();
  }

  public static MyExhibitionPresenter_Factory create() {
    return INSTANCE;
  }

  public static MyExhibitionPresenter newMyExhibitionPresenter() {
    return new MyExhibitionPresenter();
  }
}
