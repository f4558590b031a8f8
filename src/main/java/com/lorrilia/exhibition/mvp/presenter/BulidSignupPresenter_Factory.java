/*
 * Dagger factory for BulidSignupPresenter. create returns one shared factory instance, and each
 * provider method returns a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class BulidSignupPresenter_Factory implements Factory<BulidSignupPresenter> {
  private static final BulidSignupPresenter_Factory INSTANCE = new BulidSignupPresenter_Factory();

  @Override
  public BulidSignupPresenter get() {
    return provideInstance();
  }

  public static BulidSignupPresenter provideInstance() {
    return new BulidSignupPresenter();
  }

  public static BulidSignupPresenter_Factory create() {
    return INSTANCE;
  }

  public static BulidSignupPresenter newBulidSignupPresenter() {
    return new BulidSignupPresenter();
  }
}
