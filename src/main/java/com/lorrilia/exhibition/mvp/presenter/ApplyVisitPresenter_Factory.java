/*
 * Dagger factory for ApplyVisitPresenter. It shares a single factory instance through create,
 * while each provider method returns a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ApplyVisitPresenter_Factory implements Factory<ApplyVisitPresenter> {
  private static final ApplyVisitPresenter_Factory INSTANCE = new ApplyVisitPresenter_Factory();

  @Override
  public ApplyVisitPresenter get() {
    return provideInstance();
  }

  public static ApplyVisitPresenter provideInstance() {
    return new ApplyVisitPresenter();
  }

  public static ApplyVisitPresenter_Factory create() {
    return INSTANCE;
  }

  public static ApplyVisitPresenter newApplyVisitPresenter() {
    return new ApplyVisitPresenter();
  }
}
