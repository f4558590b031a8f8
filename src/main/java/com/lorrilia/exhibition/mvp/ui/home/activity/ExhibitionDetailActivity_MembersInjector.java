/*
 * Fills in the detail activity's presenter when Dagger injects it. Each injectMembers call asks
 * the provider for an ExhibitionDetailPresenter and passes it to the base activity's injector,
 * which stores it in the presenter field the activity inherits.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ExhibitionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitionDetailActivity_MembersInjector implements MembersInjector<ExhibitionDetailActivity> {
  private final Provider<ExhibitionDetailPresenter> mPresenterProvider;

  public ExhibitionDetailActivity_MembersInjector(
      Provider<ExhibitionDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory for the same injector, so callers only need the provider.
   */
  public static MembersInjector<ExhibitionDetailActivity> create(
      Provider<ExhibitionDetailPresenter> mPresenterProvider) {
    return new ExhibitionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExhibitionDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
