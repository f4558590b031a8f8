/*
 * Supplies ModleDetailActivity with its presenter: injectMembers takes a presenter from the
 * provider on each call and sets it through BaseActivity_MembersInjector.injectMPresenter, while
 * create is a static factory wrapping the given provider.
 */
package com.lorrilia.exhibition.mvp.ui.modle.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ModleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModleDetailActivity_MembersInjector implements MembersInjector<ModleDetailActivity> {
  private final Provider<ModleDetailPresenter> mPresenterProvider;

  public ModleDetailActivity_MembersInjector(
      Provider<ModleDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModleDetailActivity> create(
      Provider<ModleDetailPresenter> mPresenterProvider) {
    return new ModleDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModleDetailActivity instance) {
    // Any sharing or scoping of the presenter comes from the provider; this class adds none.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
