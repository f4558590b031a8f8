/*
 * Supplies AccountFlowConsumePresenter instances for injection. create returns the one shared
 * factory, and get, provideInstance and newAccountFlowConsumePresenter each construct a fresh
 * presenter with no arguments.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class AccountFlowConsumePresenter_Factory
    implements Factory<AccountFlowConsumePresenter> {
  /**
   * With no other state in the factory, one instance is enough for every create call.
   */
  private static final AccountFlowConsumePresenter_Factory INSTANCE = new AccountFlowConsumePresenter_Factory();

  @Override
  public AccountFlowConsumePresenter get() {
    return provideInstance();
  }

  public static AccountFlowConsumePresenter provideInstance() {
    return new AccountFlowConsumePresenter();
  }

  public static AccountFlowConsumePresenter_Factory create() {
    return INSTANCE;
  }

  public static AccountFlowConsumePresenter newAccountFlowConsumePresenter() {
    return new AccountFlowConsumePresenter();
  }
}
