/*
 * Dagger factory for BusinessCardPresenter. create returns the single static factory, while get,
 * provideInstance and newBusinessCardPresenter each build a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class BusinessCardPresenter_Factory implements Factory<BusinessCardPresenter> {
  private static final BusinessCardPresenter_Factory INSTANCE = new BusinessCardPresenter_Factory();

  @Override
  public BusinessCardPresenter get() {
    return provideInstance();
  }

  public static BusinessCardPresenter provideInstance() {
    return new BusinessCardPresenter();
  }

  public static BusinessCardPresenter_Factory create() {
    return INSTANCE;
  }

  public static BusinessCardPresenter newBusinessCardPresenter() {
    return new BusinessCardPresenter();
  }
}
