/*
 * Supplies FindNewsPresenter objects for injection: create() returns one shared, stateless
 * factory, and each get(), provideInstance() or newFindNewsPresenter() call builds a new presenter
 * rather than reusing one.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class FindNewsPresenter_Factory implements Factory<FindNewsPresenter> {
  private static final FindNewsPresenter_Factory INSTANCE = new FindNewsPresenter_Factory();

  @Override
  public FindNewsPresenter get() {
    return provideInstance();
  }

  public static FindNewsPresenter provideInstance() {
    return new FindNewsPresenter();
  }

  public static FindNewsPresenter_Factory create() {
    return INSTANCE;
  }

  public static FindNewsPresenter newFindNewsPresenter() {
    return new FindNewsPresenter();
  }
}
