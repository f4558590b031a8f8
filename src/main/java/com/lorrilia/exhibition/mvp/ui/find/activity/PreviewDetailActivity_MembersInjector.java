/*
 * Supplies PreviewDetailActivity with its presenter: each injectMembers call takes a value from
 * the provider and hands it to the base activity's injector, which sets mPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PreviewDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewDetailActivity_MembersInjector implements MembersInjector<PreviewDetailActivity> {
  private final Provider<PreviewDetailPresenter> mPresenterProvider;

  public PreviewDetailActivity_MembersInjector(Provider<PreviewDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreviewDetailActivity> create(
      Provider<PreviewDetailPresenter> mPresenterProvider) {
    return new PreviewDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
