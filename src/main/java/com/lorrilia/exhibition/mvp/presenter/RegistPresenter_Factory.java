/*
 * Supplies RegistPresenter instances for Dagger. create() always returns the single shared
 * factory, and get(), provideInstance() and newRegistPresenter() each build a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private static final RegistPresenter_Factory INSTANCE = new RegistPresenter_Factory();

  @Override
  public RegistPresenter get() {
    return provideInstance();
  }

  public static RegistPresenter provideInstance() {
    return new RegistPresenter();
  }

  public static RegistPresenter_Factory create() {
    return INSTANCE;
  }

  public static RegistPresenter newRegistPresenter() {
    return new RegistPresenter();
  }
}
