/*
 * Dagger factory with no dependencies. create returns the shared INSTANCE, and get,
 * provideInstance and newExhibitorsPresenter each return a new ExhibitorsPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ExhibitorsPresenter_Factory implements Factory<ExhibitorsPresenter> {
  private static final ExhibitorsPresenter_Factory INSTANCE = new ExhibitorsPresenter_Factory();

  @Override
  public ExhibitorsPresenter get() {
    return provideInstance();
  }

  public static ExhibitorsPresenter provideInstance() {
    return new ExhibitorsPresenter();
  }

  public static ExhibitorsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExhibitorsPresenter newExhibitorsPresenter() {
    return new ExhibitorsPresenter();
  }
}
