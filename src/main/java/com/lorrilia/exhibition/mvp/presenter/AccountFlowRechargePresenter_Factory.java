/*
 * Supplies AccountFlowRechargePresenter instances for injection. create returns the single shared
 * factory, and get, provideInstance and newAccountFlowRechargePresenter each create a fresh
 * presenter with no arguments.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class AccountFlowRechargePresenter_Factory
    implements Factory<AccountFlowRechargePresenter> {
  /**
   * There is no other state in the factory, so every create call gets this same instance.
   */
  private static final AccountFlowRechargePresenter_Factory INSTANCE = new AccountFlowRechargePresenter_Factory();

  @Override
  public AccountFlowRechargePresenter get() {
    return provideInstance();
  }

  public static AccountFlowRechargePresenter provideInstance() {
    return new AccountFlowRechargePresenter();
  }

  public static AccountFlowRechargePresenter_Factory create() {
    return INSTANCE;
  }

  public static AccountFlowRechargePresenter newAccountFlowRechargePresenter() {
    return new AccountFlowRechargePresenter();
  }
}
