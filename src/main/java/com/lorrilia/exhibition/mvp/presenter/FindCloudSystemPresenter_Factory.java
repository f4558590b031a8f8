/*
 * Dagger factory with no constructor dependencies. create always returns the one static INSTANCE,
 * and get, provideInstance and newFindCloudSystemPresenter each create a separate
 * FindCloudSystemPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class FindCloudSystemPresenter_Factory implements Factory<FindCloudSystemPresenter> {
  private static final FindCloudSystemPresenter_Factory INSTANCE =
      new FindCloudSystemPresenter_Factory();

  @Override
  public FindCloudSystemPresenter get() {
    return provideInstance();
  }

  public static FindCloudSystemPresenter provideInstance() {
    return new FindCloudSystemPresenter();
  }

  public static FindCloudSystemPresenter_Factory create() {
    return INSTANCE;
  }

  public static FindCloudSystemPresenter newFindCloudSystemPresenter() {
    return new FindCloudSystemPresenter();
  }
}
