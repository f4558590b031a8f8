/*
 * Dagger factory for OrderManagerPresenter. The factory has no state besides INSTANCE, so create()
 * always returns that object. get(), provideInstance() and newOrderManagerPresenter() each build a
 * new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class OrderManagerPresenter_Factory implements Factory<OrderManagerPresenter> {
  private static final OrderManagerPresenter_Factory INSTANCE = new OrderManagerPresenter_Factory();

  @Override
  public OrderManagerPresenter get() {
    return provideInstance();
  }

  public static OrderManagerPresenter provideInstance() {
    return new OrderManagerPresenter();
  }

  public static OrderManagerPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrderManagerPresenter newOrderManagerPresenter() {
    return new OrderManagerPresenter();
  }
}
