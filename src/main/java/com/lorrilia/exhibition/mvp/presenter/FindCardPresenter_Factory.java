/*
 * Dagger factory for FindCardPresenter with no dependencies. create returns the shared INSTANCE,
 * and get and provideInstance construct a new presenter on each call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class FindCardPresenter_Factory implements Factory<FindCardPresenter> {
  private static final FindCardPresenter_Factory INSTANCE = new FindCardPresenter_Factory();

  @Override
  public FindCardPresenter get() {
    return provideInstance();
  }

  public static FindCardPresenter provideInstance() {
    return new FindCardPresenter();
  }

  public static FindCardPresenter_Factory create() {
    return INSTANCE;
  }

  public static FindCardPresenter newFindCardPresenter() {
    return new FindCardPresenter();
  }
}
