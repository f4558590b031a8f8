/*
 * Supplies RechargePresenter instances for Dagger. create() always returns one shared, stateless
 * factory object, and get(), provideInstance() and newRechargePresenter() each build a new
 * presenter with the no-argument constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private static final RechargePresenter_Factory INSTANCE = new RechargePresenter_Factory();

  @Override
  public RechargePresenter get() {
    return provideInstance();
  }

  public static RechargePresenter provideInstance() {
    return new RechargePresenter();
  }

  public static RechargePresenter_Factory create() {
    return INSTANCE;
  }

  public static RechargePresenter newRechargePresenter() {
    return new RechargePresenter();
  }
}
