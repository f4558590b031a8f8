/*
 * Supplies ModleDetailPresenter instances. create returns one shared factory, and get,
 * provideInstance and newModleDetailPresenter each call the constructor for a fresh presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ModleDetailPresenter_Factory implements Factory<ModleDetailPresenter> {
  private static final ModleDetailPresenter_Factory INSTANCE = new ModleDetailPresenter_Factory();

  @Override
  public ModleDetailPresenter get() {
    return provideInstance();
  }

  public static ModleDetailPresenter provideInstance() {
    return new ModleDetailPresenter();
  }

  public static ModleDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static ModleDetailPresenter newModleDetailPresenter() {
    return new ModleDetailPresenter();
  }
}
