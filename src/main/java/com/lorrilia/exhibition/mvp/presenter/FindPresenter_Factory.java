/*
 * Supplies FindPresenter objects for injection: create() returns one shared, stateless factory,
 * and get(), provideInstance() and newFindPresenter() each build a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class FindPresenter_Factory implements Factory<FindPresenter> {
  private static final FindPresenter_Factory INSTANCE = new FindPresenter_Factory();

  @Override
  public FindPresenter get() {
    return provideInstance();
  }

  public static FindPresenter provideInstance() {
    return new FindPresenter();
  }

  public static FindPresenter_Factory create() {
    return INSTANCE;
  }

  public static FindPresenter newFindPresenter() {
    return new FindPresenter();
  }
}
