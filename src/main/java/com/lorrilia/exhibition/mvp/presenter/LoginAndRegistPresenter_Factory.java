/*
 * Supplies LoginAndRegistPresenter for injection through its no-argument constructor: create
 * returns one shared factory, while get, provideInstance and newLoginAndRegistPresenter each build
 * a new presenter on every call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class LoginAndRegistPresenter_Factory implements Factory<LoginAndRegistPresenter> {
  private static final LoginAndRegistPresenter_Factory INSTANCE = new LoginAndRegistPresenter_Factory();

  @Override
  public LoginAndRegistPresenter get() {
    return provideInstance();
  }

  public static LoginAndRegistPresenter provideInstance() {
    return new LoginAndRegistPresenter();
  }

  public static LoginAndRegistPresenter_Factory create() {
    return INSTANCE;
  }

  public static LoginAndRegistPresenter newLoginAndRegistPresenter() {
    return new LoginAndRegistPresenter();
  }
}
