/*
 * Supplies FindThreedPresenter objects for injection: create() always returns the one shared,
 * stateless factory, while get(), provideInstance() and newFindThreedPresenter() each construct a
 * new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class FindThreedPresenter_Factory implements Factory<FindThreedPresenter> {
  private static final FindThreedPresenter_Factory INSTANCE = new FindThreedPresenter_Factory();

  @Override
  public FindThreedPresenter get() {
    return provideInstance();
  }

  public static FindThreedPresenter provideInstance() {
    return new FindThreedPresenter();
  }

  public static FindThreedPresenter_Factory create() {
    return INSTANCE;
  }

  public static FindThreedPresenter newFindThreedPresenter() {
    return new FindThreedPresenter();
  }
}
