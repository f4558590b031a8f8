/*
 * Supplies RegistActivity's presenter through Dagger. create wraps a provider, and injectMembers
 * takes one RegistPresenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. Injection has to finish before initView, which
 * calls mPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.RegistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistActivity_MembersInjector implements MembersInjector<RegistActivity> {
  private final Provider<RegistPresenter> mPresenterProvider;

  public RegistActivity_MembersInjector(Provider<RegistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegistActivity> create(Provider<RegistPresenter> mPresenterProvider) {
      return new RegistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    // Each call asks the provider again; whether that yields a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
