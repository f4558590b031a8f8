/*
 * Supplies AccountFlowCashOutPresenter instances for injection. create hands out one shared
 * factory, and each get, provideInstance or newAccountFlowCashOutPresenter call builds a new
 * presenter with no arguments.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class AccountFlowCashOutPresenter_Factory
    implements Factory<AccountFlowCashOutPresenter> {
  /**
   * The factory has no other fields, so this single instance serves every create call.
   */
  private static final AccountFlowCashOutPresenter_Factory INSTANCE = new AccountFlowCashOutPresenter_Factory();

  @Override
  public AccountFlowCashOutPresenter get() {
    return provideInstance();
  }

  public static AccountFlowCashOutPresenter provideInstance() {
    return new AccountFlowCashOutPresenter();
  }

  public static AccountFlowCashOutPresenter_Factory create() {
    return INSTANCE;
  }

  public static AccountFlowCashOutPresenter newAccountFlowCashOutPresenter() {
    return new AccountFlowCashOutPresenter();
  }
}
