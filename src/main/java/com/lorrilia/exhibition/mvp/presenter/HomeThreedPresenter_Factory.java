/*
 * Dagger factory for HomeThreedPresenter. create returns the single shared INSTANCE, which holds
 * no state. get, provideInstance and newHomeThreedPresenter each construct a new presenter every
 * time, so no instance is reused.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class HomeThreedPresenter_Factory implements Factory<HomeThreedPresenter> {
  private static final HomeThreedPresenter_Factory INSTANCE = new HomeThreedPresenter_Factory();

  @Override
  public HomeThreedPresenter get() {
    return provideInstance();
  }

  public static HomeThreedPresenter provideInstance() {
    return new HomeThreedPresenter();
  }

  public static HomeThreedPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomeThreedPresenter newHomeThreedPresenter() {
    return new HomeThreedPresenter();
  }
}
