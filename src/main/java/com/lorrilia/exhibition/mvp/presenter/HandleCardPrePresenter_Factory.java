package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory for HandleCardPrePresenter. create always returns the shared static INSTANCE, and
 * get, provideInstance and newHandleCardPrePresenter each build a new presenter, since the
 * constructor needs no dependencies.
 */
public final class HandleCardPrePresenter_Factory implements Factory<HandleCardPrePresenter> {
  private static final HandleCardPrePresenter_Factory INSTANCE = new HandleCardPrePresenter_Factory();

  @Override
  public HandleCardPrePresenter get() {
    return provideInstance();
  }

  public static HandleCardPrePresenter provideInstance() {
    return new HandleCardPrePresenter();
  }

  public static HandleCardPrePresenter_Factory create() {
    return INSTANCE;
  }

  public static HandleCardPrePresenter newHandleCardPrePresenter() {
    return new HandleCardPrePresenter();
  }
}
