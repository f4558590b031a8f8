/*
 * Dagger-style provider for ExhibitionDetailPresenter: create returns a single shared factory, and
 * get plus both static helpers each construct a new presenter with no arguments.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ExhibitionDetailPresenter_Factory
    implements Factory<ExhibitionDetailPresenter> {
  private static final ExhibitionDetailPresenter_Factory INSTANCE =
      new ExhibitionDetailPresenter_Factory();

  @Override
  public ExhibitionDetailPresenter get() {
    return provideInstance();
  }

  public static ExhibitionDetailPresenter provideInstance() {
    return new ExhibitionDetailPresenter();
  }

  public static ExhibitionDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExhibitionDetailPresenter newExhibitionDetailPresenter() {
    return new ExhibitionDetailPresenter();
  }
}
