/*
 * Gives ExhibitionApplyActivity its presenter. It holds a Provider, and injectMembers takes one
 * presenter from it and sets it on the activity through
 * BaseActivity_MembersInjector.injectMPresenter. Whether each call gets a new or a shared
 * presenter depends on the provider's scope.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ExhibitionApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitionApplyActivity_MembersInjector implements MembersInjector<ExhibitionApplyActivity> {
  private final Provider<ExhibitionApplyPresenter> mPresenterProvider;

  public ExhibitionApplyActivity_MembersInjector(Provider<ExhibitionApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that wraps the provider in a new injector instance.
   */
  public static MembersInjector<ExhibitionApplyActivity> create(
      Provider<ExhibitionApplyPresenter> mPresenterProvider) {
    return new ExhibitionApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExhibitionApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
