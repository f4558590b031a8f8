/*
 * Dagger-style provider for ExhibitionApplyPresenter: create hands back one shared factory, while
 * get, provideInstance and newExhibitionApplyPresenter each return a fresh presenter built with no
 * arguments.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ExhibitionApplyPresenter_Factory implements Factory<ExhibitionApplyPresenter> {
  private static final ExhibitionApplyPresenter_Factory INSTANCE =
      new ExhibitionApplyPresenter_Factory();

  @Override
  public ExhibitionApplyPresenter get() {
    return provideInstance();
  }

  public static ExhibitionApplyPresenter provideInstance() {
    return new ExhibitionApplyPresenter();
  }

  public static ExhibitionApplyPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExhibitionApplyPresenter newExhibitionApplyPresenter() {
    return new ExhibitionApplyPresenter();
  }
}
