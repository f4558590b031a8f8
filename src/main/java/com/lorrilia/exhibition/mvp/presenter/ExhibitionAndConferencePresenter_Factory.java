/*
 * Dagger-style provider for ExhibitionAndConferencePresenter: create returns one shared factory,
 * and get and both static helpers each build a new presenter through its empty constructor, so
 * presenters are never reused.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ExhibitionAndConferencePresenter_Factory
    implements Factory<ExhibitionAndConferencePresenter> {
  private static final ExhibitionAndConferencePresenter_Factory INSTANCE =
      new ExhibitionAndConferencePresenter_Factory();

  @Override
  public ExhibitionAndConferencePresenter get() {
    return provideInstance();
  }

  public static ExhibitionAndConferencePresenter provideInstance() {
    return new ExhibitionAndConferencePresenter();
  }

  public static ExhibitionAndConferencePresenter_Factory create() {
    return INSTANCE;
  }

  public static ExhibitionAndConferencePresenter newExhibitionAndConferencePresenter() {
    return new ExhibitionAndConferencePresenter();
  }
}
