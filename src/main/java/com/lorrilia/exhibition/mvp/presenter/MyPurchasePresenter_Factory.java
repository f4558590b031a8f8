/*
 * Dagger factory for MyPurchasePresenter. create() hands back the one shared INSTANCE, which holds
 * no state. get() delegates to provideInstance(), so each injection, like each
 * newMyPurchasePresenter() call, gets a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class MyPurchasePresenter_Factory implements Factory<MyPurchasePresenter> {
  private static final MyPurchasePresenter_Factory INSTANCE = new MyPurchasePresenter_Factory();

  @Override
  public MyPurchasePresenter get() {
    return provideInstance();
  }

  public static MyPurchasePresenter provideInstance() {
    return new MyPurchasePresenter();
  }

  public static MyPurchasePresenter_Factory create() {
    return INSTANCE;
  }

  public static MyPurchasePresenter newMyPurchasePresenter() {
    return new MyPurchasePresenter();
  }
}
