/*
 * Supplies BulidSignupActivity's presenter for Dagger injection: it holds a Provider of
 * BulidSignupPresenter, built directly or through create. Each injectMembers call takes one
 * presenter from the provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.BulidSignupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulidSignupActivity_MembersInjector implements MembersInjector<BulidSignupActivity> {
  private final Provider<BulidSignupPresenter> mPresenterProvider;

  public BulidSignupActivity_MembersInjector(Provider<BulidSignupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BulidSignupActivity> create(
      Provider<BulidSignupPresenter> mPresenterProvider) {
    return new BulidSignupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BulidSignupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
