/*
 * A single stateless factory, returned by create(), builds a new ThreeDimensionalShowPresenter on
 * every get(). provideInstance() and newThreeDimensionalShowPresenter() do the same without the
 * factory object.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ThreeDimensionalShowPresenter_Factory implements Factory<ThreeDimensionalShowPresenter> {
  private static final ThreeDimensionalShowPresenter_Factory INSTANCE = new ThreeDimensionalShowPresenter_Factory();

  @Override
  public ThreeDimensionalShowPresenter get() {
    return provideInstance();
  }

  public static ThreeDimensionalShowPresenter provideInstance() {
    return new ThreeDimensionalShowPresenter();
  }

  public static ThreeDimensionalShowPresenter_Factory create() {
    return INSTANCE;
  }

  public static ThreeDimensionalShowPresenter newThreeDimensionalShowPresenter() {
    return new ThreeDimensionalShowPresenter();
  }
}
