/*
 * Dagger factory for PendingHandlePresenter. create returns the single shared factory INSTANCE,
 * and get, provideInstance and newPendingHandlePresenter each build a new presenter with the
 * no-argument constructor, so presenters are never cached.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PendingHandlePresenter_Factory implements Factory<PendingHandlePresenter> {
  private static final PendingHandlePresenter_Factory INSTANCE = new PendingHandlePresenter_Factory();

  @Override
  public PendingHandlePresenter get() {
    return provideInstance();
  }

  public static PendingHandlePresenter provideInstance() {
    return new PendingHandlePresenter();
  }

  public static PendingHandlePresenter_Factory create() {
    return INSTANCE;
  }

  public static PendingHandlePresenter newPendingHandlePresenter() {
    return new PendingHandlePresenter();
  }
}
