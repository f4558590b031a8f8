/*
 * Supplies AddGoodsMsgActivity's presenter for Dagger injection: it holds a Provider of
 * AddGoodsMsgPresenter, built directly or through create. Each injectMembers call takes one
 * presenter from the provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.AddGoodsMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoodsMsgActivity_MembersInjector implements MembersInjector<AddGoodsMsgActivity> {
  private final Provider<AddGoodsMsgPresenter> mPresenterProvider;

  public AddGoodsMsgActivity_MembersInjector(Provider<AddGoodsMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddGoodsMsgActivity> create(
      Provider<AddGoodsMsgPresenter> mPresenterProvider) {
    return new AddGoodsMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddGoodsMsgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
