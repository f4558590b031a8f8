/*
 * Dagger factory for ApplyOrganiserTabPresenter. create returns one shared factory instance, and
 * get, provideInstance and newApplyOrganiserTabPresenter each construct a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ApplyOrganiserTabPresenter_Factory implements Factory<ApplyOrganiserTabPresenter> {
  private static final ApplyOrganiserTabPresenter_Factory INSTANCE = new ApplyOrganiserTabPresenter_Factory();

  @Override
  public ApplyOrganiserTabPresenter get() {
    return provideInstance();
  }

  public static ApplyOrganiserTabPresenter provideInstance() {
    return new ApplyOrganiserTabPresenter();
  }

  public static ApplyOrganiserTabPresenter_Factory create() {
    return INSTANCE;
  }

  public static ApplyOrganiserTabPresenter newApplyOrganiserTabPresenter() {
    return new ApplyOrganiserTabPresenter();
  }
}
