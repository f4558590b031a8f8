/*
 * Dagger factory for ModlePresenter2. create() hands out one shared, stateless INSTANCE, while
 * get(), provideInstance() and newModlePresenter2() each build a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ModlePresenter2_Factory implements Factory<ModlePresenter2> {
  private static final ModlePresenter2_Factory INSTANCE = new ModlePresenter2_Factory();

  @Override
  public ModlePresenter2 get() {
    return provideInstance();
  }

  public static ModlePresenter2 provideInstance() {
    return new ModlePresenter2();
  }

  public static ModlePresenter2_Factory create() {
    return INSTANCE;
  }

  public static ModlePresenter2 newModlePresenter2() {
    return new ModlePresenter2();
  }
}
