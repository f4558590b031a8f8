/*
 * Supplies MineLivePresenter instances. create returns a single shared factory, and get,
 * provideInstance and newMineLivePresenter each call the no-argument constructor for a fresh
 * presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class MineLivePresenter_Factory implements Factory<MineLivePresenter> {
  private static final MineLivePresenter_Factory INSTANCE = new MineLivePresenter_Factory();

  @Override
  public MineLivePresenter get() {
    return provideInstance();
  }

  public static MineLivePresenter provideInstance() {
    return new MineLivePresenter();
  }

  public static MineLivePresenter_Factory create() {
    return INSTANCE;
  }

  public static MineLivePresenter newMineLivePresenter() {
    return new MineLivePresenter();
  }
}
