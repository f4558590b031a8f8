/*
 * Dagger factory for BeGoodAtContractPresenter. create returns one static factory, and get,
 * provideInstance and newBeGoodAtContractPresenter each return a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class BeGoodAtContractPresenter_Factory implements Factory<BeGoodAtContractPresenter> {
  private static final BeGoodAtContractPresenter_Factory INSTANCE = new BeGoodAtContractPresenter_Factory();

  @Override
  public BeGoodAtContractPresenter get() {
    return provideInstance();
  }

  public static BeGoodAtContractPresenter provideInstance() {
    return new BeGoodAtContractPresenter();
  }

  public static BeGoodAtContractPresenter_Factory create() {
    return INSTANCE;
  }

  public static BeGoodAtContractPresenter newBeGoodAtContractPresenter() {
    return new BeGoodAtContractPresenter();
  }
}
