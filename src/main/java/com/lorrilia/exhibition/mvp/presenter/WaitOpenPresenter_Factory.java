/*
 * Dagger provider for WaitOpenPresenter. create() returns one shared factory, but each get() or
 * newWaitOpenPresenter() call builds a fresh presenter with the no-argument constructor, so
 * presenters are never shared through it.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class WaitOpenPresenter_Factory implements Factory<WaitOpenPresenter> {
  private static final WaitOpenPresenter_Factory INSTANCE = new WaitOpenPresenter_Factory();

  @Override
  public WaitOpenPresenter get() {
    return provideInstance();
  }

  public static WaitOpenPresenter provideInstance() {
    return new WaitOpenPresenter();
  }

  public static WaitOpenPresenter_Factory create() {
    return INSTANCE;
  }

  public static WaitOpenPresenter newWaitOpenPresenter() {
    return new WaitOpenPresenter();
  }
}
