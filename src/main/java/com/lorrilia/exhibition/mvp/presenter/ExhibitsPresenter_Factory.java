/*
 * Dagger factory for a presenter with no dependencies. create hands out the single static
 * INSTANCE, and each get or provideInstance call builds a fresh ExhibitsPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ExhibitsPresenter_Factory implements Factory<ExhibitsPresenter> {
  private static final ExhibitsPresenter_Factory INSTANCE = new ExhibitsPresenter_Factory();

  @Override
  public ExhibitsPresenter get() {
    return provideInstance();
  }

  public static ExhibitsPresenter provideInstance() {
    return new ExhibitsPresenter();
  }

  public static ExhibitsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExhibitsPresenter newExhibitsPresenter() {
    return new ExhibitsPresenter();
  }
}
