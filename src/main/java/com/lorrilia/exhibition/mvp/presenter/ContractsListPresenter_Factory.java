/*
 * Supplies ContractsListPresenter instances for dependency injection: one stateless factory object
 * is shared, and get and both static builders each return a new presenter from the no-argument
 * constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ContractsListPresenter_Factory implements Factory<ContractsListPresenter> {
  private static final ContractsListPresenter_Factory INSTANCE = new ContractsListPresenter_Factory();
  @Override
  public ContractsListPresenter get() {
    return provideInstance();
  }
  public static ContractsListPresenter provideInstance() {
    return new ContractsListPresenter();
  }
  public static ContractsListPresenter_Factory create() {
    return INSTANCE;
  }
  public static ContractsListPresenter newContractsListPresenter() {
    return new ContractsListPresenter();
  }
}
