/*
 * One stateless factory, shared through create(), builds a new RejectedPresenter on every get().
 * The static helpers call the no-argument constructor directly, so no presenter is cached or
 * reused.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class RejectedPresenter_Factory implements Factory<RejectedPresenter> {
  private static final RejectedPresenter_Factory INSTANCE = new RejectedPresenter_Factory();

  @Override
  public RejectedPresenter get() {
    return provideInstance();
  }

  public static RejectedPresenter provideInstance() {
    return new RejectedPresenter();
  }

  public static RejectedPresenter_Factory create() {
    return INSTANCE;
  }

  public static RejectedPresenter newRejectedPresenter() {
    return new RejectedPresenter();
  }
}
