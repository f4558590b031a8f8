/*
 * Dagger factory for MyPurchaseDetailPresenter. create() always yields the same stateless
 * INSTANCE, since the factory keeps no fields besides it. get() goes through provideInstance(),
 * and both it and newMyPurchaseDetailPresenter() build a new presenter per call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class MyPurchaseDetailPresenter_Factory implements Factory<MyPurchaseDetailPresenter> {
  private static final MyPurchaseDetailPresenter_Factory INSTANCE = new MyPurchaseDetailPresenter_Factory();

  @Override
  public MyPurchaseDetailPresenter get() {
    return provideInstance();
  }

  public static MyPurchaseDetailPresenter provideInstance() {
    return new MyPurchaseDetailPresenter();
  }

  public static MyPurchaseDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static MyPurchaseDetailPresenter newMyPurchaseDetailPresenter() {
    return new MyPurchaseDetailPresenter();
  }
}
