/*
 * Dagger members injector for LoginAndRegistActivity. injectMembers gets a presenter from the
 * provider and assigns it through BaseActivity_MembersInjector.injectMPresenter. The provider is
 * asked once for each injection, so whether the same presenter comes back depends on its binding.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.LoginAndRegistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAndRegistActivity_MembersInjector implements MembersInjector<LoginAndRegistActivity> {
  private final Provider<LoginAndRegistPresenter> mPresenterProvider;

  public LoginAndRegistActivity_MembersInjector(
      Provider<LoginAndRegistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginAndRegistActivity> create(
      Provider<LoginAndRegistPresenter> mPresenterProvider) {
    return new LoginAndRegistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginAndRegistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
