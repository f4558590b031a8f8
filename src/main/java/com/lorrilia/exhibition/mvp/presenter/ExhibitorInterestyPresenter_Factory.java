/*
 * Dagger factory for the presenter, which takes no dependencies. create always returns one shared
 * factory instance, while get, provideInstance and newExhibitorInterestyPresenter each build a new
 * presenter on every call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ExhibitorInterestyPresenter_Factory implements Factory<ExhibitorInterestyPresenter> {
  private static final ExhibitorInterestyPresenter_Factory INSTANCE =
      new ExhibitorInterestyPresenter_Factory();

  @Override
  public ExhibitorInterestyPresenter get() {
    return provideInstance();
  }

  public static ExhibitorInterestyPresenter provideInstance() {
    return new ExhibitorInterestyPresenter();
  }

  public static ExhibitorInterestyPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExhibitorInterestyPresenter newExhibitorInterestyPresenter() {
    return new ExhibitorInterestyPresenter();
  }
}
