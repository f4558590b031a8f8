package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory for a presenter with no dependencies. Every call builds a new presenter; only the
 * factory is shared.
 */
public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private static final RecommendPresenter_Factory INSTANCE = new RecommendPresenter_Factory();

  @Override
  public RecommendPresenter get() {
    return provideInstance();
  }

  public static RecommendPresenter provideInstance() {
    return new RecommendPresenter();
  }

  public static RecommendPresenter_Factory create() {
    return INSTANCE;
  }

  public static RecommendPresenter newRecommendPresenter() {
    return new RecommendPresenter();
  }
}
