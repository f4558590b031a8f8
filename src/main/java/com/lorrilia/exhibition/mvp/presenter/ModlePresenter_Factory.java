/*
 * Dagger factory for ModlePresenter, a class in this same package. create() returns the single
 * stateless INSTANCE, and every get() call builds a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ModlePresenter_Factory implements Factory<ModlePresenter> {
  private static final ModlePresenter_Factory INSTANCE = new ModlePresenter_Factory();

  @Override
  public ModlePresenter get() {
    return provideInstance();
  }

  public static ModlePresenter provideInstance() {
    return new ModlePresenter();
  }

  public static ModlePresenter_Factory create() {
    return INSTANCE;
  }

  public static ModlePresenter newModlePresenter() {
    return new ModlePresenter();
  }
}
