/*
 * Supplies FindPosterPresenter objects for injection: create() always returns the one shared,
 * stateless factory, while get(), provideInstance() and newFindPosterPresenter() each construct a
 * new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class FindPosterPresenter_Factory implements Factory<FindPosterPresenter> {
  private static final FindPosterPresenter_Factory INSTANCE = new FindPosterPresenter_Factory();

  @Override
  public FindPosterPresenter get() {
    return provideInstance();
  }

  public static FindPosterPresenter provideInstance() {
    return new FindPosterPresenter();
  }

  public static FindPosterPresenter_Factory create() {
    return INSTANCE;
  }

  public static FindPosterPresenter newFindPosterPresenter() {
    return new FindPosterPresenter();
  }
}
