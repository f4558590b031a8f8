/*
 * Dagger factory for MyBusinessCardPresenter. The factory holds no state, so create() always
 * returns the same INSTANCE. get() delegates to provideInstance(), which builds a new presenter on
 * every call, as newMyBusinessCardPresenter() also does.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class MyBusinessCardPresenter_Factory implements Factory<MyBusinessCardPresenter> {
  private static final MyBusinessCardPresenter_Factory INSTANCE = new MyBusinessCardPresenter_Factory();

  @Override
  public MyBusinessCardPresenter get() {
    return provideInstance();
  }

  public static MyBusinessCardPresenter provideInstance() {
    return new MyBusinessCardPresenter();
  }

  public static MyBusinessCardPresenter_Factory create() {
    return INSTANCE;
  }

  public static MyBusinessCardPresenter newMyBusinessCardPresenter() {
    return new MyBusinessCardPresenter();
  }
}
