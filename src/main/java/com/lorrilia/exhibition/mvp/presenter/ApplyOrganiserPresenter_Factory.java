/*
 * Dagger factory that builds ApplyOrganiserPresenter through its no-argument constructor. create
 * hands out one shared factory, while get, provideInstance and newApplyOrganiserPresenter each
 * return a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ApplyOrganiserPresenter_Factory implements Factory<ApplyOrganiserPresenter> {
  private static final ApplyOrganiserPresenter_Factory INSTANCE = new ApplyOrganiserPresenter_Factory();

  @Override
  public ApplyOrganiserPresenter get() {
    return provideInstance();
  }

  public static ApplyOrganiserPresenter provideInstance() {
    return new ApplyOrganiserPresenter();
  }

  public static ApplyOrganiserPresenter_Factory create() {
    return INSTANCE;
  }

  public static ApplyOrganiserPresenter newApplyOrganiserPresenter() {
    return new ApplyOrganiserPresenter();
  }
}
