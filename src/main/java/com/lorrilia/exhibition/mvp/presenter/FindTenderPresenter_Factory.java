/*
 * Supplies FindTenderPresenter objects for injection: create() always returns the one shared,
 * stateless factory, while get(), provideInstance() and newFindTenderPresenter() each construct a
 * new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class FindTenderPresenter_Factory implements Factory<FindTenderPresenter> {
  private static final FindTenderPresenter_Factory INSTANCE = new FindTenderPresenter_Factory();

  @Override
  public FindTenderPresenter get() {
    return provideInstance();
  }

  public static FindTenderPresenter provideInstance() {
    return new FindTenderPresenter();
  }

  public static FindTenderPresenter_Factory create() {
    return INSTANCE;
  }

  public static FindTenderPresenter newFindTenderPresenter() {
    return new FindTenderPresenter();
  }
}
