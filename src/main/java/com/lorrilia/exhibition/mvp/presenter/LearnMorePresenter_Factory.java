/*
 * Dagger factory for LearnMorePresenter. create returns the one stateless INSTANCE. get,
 * provideInstance and newLearnMorePresenter each build a fresh presenter through the no-argument
 * constructor on every call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class LearnMorePresenter_Factory implements Factory<LearnMorePresenter> {
  private static final LearnMorePresenter_Factory INSTANCE = new LearnMorePresenter_Factory();

  @Override
  public LearnMorePresenter get() {
    return provideInstance();
  }

  public static LearnMorePresenter provideInstance() {
    return new LearnMorePresenter();
  }

  public static LearnMorePresenter_Factory create() {
    return INSTANCE;
  }

  public static LearnMorePresenter newLearnMorePresenter() {
    return new LearnMorePresenter();
  }
}
