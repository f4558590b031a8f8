/*
 * Dagger Factory whose create returns a shared static INSTANCE; get and the two static builders
 * each return a new PlayerPresenter, since the constructor takes no dependencies.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PlayerPresenter_Factory implements Factory<PlayerPresenter> {
  private static final PlayerPresenter_Factory INSTANCE = new PlayerPresenter_Factory();

  @Override
  public PlayerPresenter get() {
    return provideInstance();
  }

  public static PlayerPresenter provideInstance() {
    return new PlayerPresenter();
  }

  public static PlayerPresenter_Factory create() {
    return INSTANCE;
  }

  public static PlayerPresenter newPlayerPresenter() {
    return new PlayerPresenter();
  }
}
