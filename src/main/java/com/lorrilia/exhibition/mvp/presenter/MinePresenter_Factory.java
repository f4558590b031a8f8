/*
 * Supplies MinePresenter instances. create returns one shared factory, and get, provideInstance
 * and newMinePresenter each build a new presenter per call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private static final MinePresenter_Factory INSTANCE = new MinePresenter_Factory();

  @Override
  public MinePresenter get() {
    return provideInstance();
  }

  public static MinePresenter provideInstance() {
    return new MinePresenter();
  }

  public static MinePresenter_Factory create() {
    return INSTANCE;
  }

  public static MinePresenter newMinePresenter() {
    return new MinePresenter();
  }
}
