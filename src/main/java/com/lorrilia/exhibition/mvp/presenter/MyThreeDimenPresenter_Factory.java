/*
 * Dagger factory for MyThreeDimenPresenter. create() returns the single stateless INSTANCE, and
 * get(), provideInstance() and newMyThreeDimenPresenter() each return a newly built presenter, so
 * no presenter is reused between calls.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class MyThreeDimenPresenter_Factory implements Factory<MyThreeDimenPresenter> {
  private static final MyThreeDimenPresenter_Factory INSTANCE = new MyThreeDimenPresenter_Factory();

  @Override
  public MyThreeDimenPresenter get() {
    return provideInstance();
  }

  public static MyThreeDimenPresenter provideInstance() {
    return new MyThreeDimenPresenter();
  }

  public static MyThreeDimenPresenter_Factory create() {
    return INSTANCE;
  }

  public static MyThreeDimenPresenter newMyThreeDimenPresenter() {
    return new MyThreeDimenPresenter();
  }
}
