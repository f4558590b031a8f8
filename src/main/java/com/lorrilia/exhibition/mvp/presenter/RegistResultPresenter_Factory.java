/*
 * Supplies RegistResultPresenter instances for Dagger. create() always hands back one stateless
 * shared factory, while get(), provideInstance() and newRegistResultPresenter() each construct a
 * fresh presenter with the no-argument constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class RegistResultPresenter_Factory implements Factory<RegistResultPresenter> {
  private static final RegistResultPresenter_Factory INSTANCE = new RegistResultPresenter_Factory();

  @Override
  public RegistResultPresenter get() {
    return provideInstance();
  }

  public static RegistResultPresenter provideInstance() {
    return new RegistResultPresenter();
  }

  public static RegistResultPresenter_Factory create() {
    return INSTANCE;
  }

  public static RegistResultPresenter newRegistResultPresenter() {
    return new RegistResultPresenter();
  }
}
