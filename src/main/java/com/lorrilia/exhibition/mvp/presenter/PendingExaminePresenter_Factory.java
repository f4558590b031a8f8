/*
 * Dagger factory that builds PendingExaminePresenter through its no-argument constructor. create
 * always returns the one shared factory INSTANCE, while get, provideInstance and
 * newPendingExaminePresenter each construct a fresh presenter, so no presenter is ever cached or
 * reused here.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PendingExaminePresenter_Factory implements Factory<PendingExaminePresenter> {
  private static final PendingExaminePresenter_Factory INSTANCE = new PendingExaminePresenter_Factory();

  @Override
  public PendingExaminePresenter get() {
    return provideInstance();
  }

  public static PendingExaminePresenter provideInstance() {
    return new PendingExaminePresenter();
  }

  public static PendingExaminePresenter_Factory create() {
    return INSTANCE;
  }

  public static PendingExaminePresenter newPendingExaminePresenter() {
    return new PendingExaminePresenter();
  }
}
