/*
 * create() returns one shared factory, and every get(), provideInstance() or
 * newThreeDimenPresenter() call builds a separate ThreeDimenPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ThreeDimenPresenter_Factory implements Factory<ThreeDimenPresenter> {
  private static final ThreeDimenPresenter_Factory INSTANCE = new ThreeDimenPresenter_Factory();

  @Override
  public ThreeDimenPresenter get() {
    return provideInstance();
  }

  public static ThreeDimenPresenter provideInstance() {
    return new ThreeDimenPresenter();
  }

  public static ThreeDimenPresenter_Factory create() {
    return INSTANCE;
  }

  public static ThreeDimenPresenter newThreeDimenPresenter() {
    return new ThreeDimenPresenter();
  }
}
