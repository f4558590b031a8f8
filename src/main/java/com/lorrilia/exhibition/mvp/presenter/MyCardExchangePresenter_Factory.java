/*
 * Dagger factory for MyCardExchangePresenter. create() returns the one shared, stateless INSTANCE.
 * Each get(), provideInstance() or newMyCardExchangePresenter() call constructs a separate
 * presenter, so injected presenters are never shared through this factory.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class MyCardExchangePresenter_Factory implements Factory<MyCardExchangePresenter> {
  private static final MyCardExchangePresenter_Factory INSTANCE = new MyCardExchangePresenter_Factory();

  @Override
  public MyCardExchangePresenter get() {
    return provideInstance();
  }

  public static MyCardExchangePresenter provideInstance() {
    return new MyCardExchangePresenter();
  }

  public static MyCardExchangePresenter_Factory create() {
    return INSTANCE;
  }

  public static MyCardExchangePresenter newMyCardExchangePresenter() {
    return new MyCardExchangePresenter();
  }
}
