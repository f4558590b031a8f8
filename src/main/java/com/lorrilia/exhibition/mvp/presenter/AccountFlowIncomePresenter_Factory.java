/*
 * Supplies AccountFlowIncomePresenter instances for injection. create returns one shared factory,
 * and get, provideInstance and newAccountFlowIncomePresenter each build a new presenter with no
 * arguments.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class AccountFlowIncomePresenter_Factory
    implements Factory<AccountFlowIncomePresenter> {
  /**
   * The factory holds nothing else, so this one instance is returned by every create call.
   */
  private static final AccountFlowIncomePresenter_Factory INSTANCE = new AccountFlowIncomePresenter_Factory();

  @Override
  public AccountFlowIncomePresenter get() {
    return provideInstance();
  }

  public static AccountFlowIncomePresenter provideInstance() {
    return new AccountFlowIncomePresenter();
  }

  public static AccountFlowIncomePresenter_Factory create() {
    return INSTANCE;
  }

  public static AccountFlowIncomePresenter newAccountFlowIncomePresenter() {
    return new AccountFlowIncomePresenter();
  }
}
