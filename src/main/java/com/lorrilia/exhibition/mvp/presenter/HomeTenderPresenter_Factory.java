/*
 * Dagger factory for HomeTenderPresenter. create always returns the same stateless INSTANCE. get,
 * provideInstance and newHomeTenderPresenter each create a fresh presenter through its no-argument
 * constructor, with nothing cached between calls.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class HomeTenderPresenter_Factory implements Factory<HomeTenderPresenter> {
  private static final HomeTenderPresenter_Factory INSTANCE = new HomeTenderPresenter_Factory();

  @Override
  public HomeTenderPresenter get() {
    return provideInstance();
  }

  public static HomeTenderPresenter provideInstance() {
    return new HomeTenderPresenter();
  }

  public static HomeTenderPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomeTenderPresenter newHomeTenderPresenter() {
    return new HomeTenderPresenter();
  }
}
