/*
 * One shared factory comes from create(); get(), provideInstance() and newTailorApplayPresenter()
 * each construct a fresh TailorApplayPresenter rather than reusing one.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class TailorApplayPresenter_Factory implements Factory<TailorApplayPresenter> {
  private static final TailorApplayPresenter_Factory INSTANCE = new TailorApplayPresenter_Factory();

  @Override
  public TailorApplayPresenter get() {
    return provideInstance();
  }

  public static TailorApplayPresenter provideInstance() {
    return new TailorApplayPresenter();
  }

  public static TailorApplayPresenter_Factory create() {
    return INSTANCE;
  }

  public static TailorApplayPresenter newTailorApplayPresenter() {
    return new TailorApplayPresenter();
  }
}
