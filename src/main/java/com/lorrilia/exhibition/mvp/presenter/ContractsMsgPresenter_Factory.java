/*
 * Provides ContractsMsgPresenter for injection through a shared, stateless factory singleton. get,
 * provideInstance and newContractsMsgPresenter each construct a fresh presenter with no
 * dependencies.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ContractsMsgPresenter_Factory implements Factory<ContractsMsgPresenter> {
  private static final ContractsMsgPresenter_Factory INSTANCE = new ContractsMsgPresenter_Factory();
  @Override
  public ContractsMsgPresenter get() {
    return provideInstance();
  }
  public static ContractsMsgPresenter provideInstance() {
    return new ContractsMsgPresenter();
  }
  public static ContractsMsgPresenter_Factory create() {
    return INSTANCE;
  }
  public static ContractsMsgPresenter newContractsMsgPresenter() {
    return new ContractsMsgPresenter();
  }
}
