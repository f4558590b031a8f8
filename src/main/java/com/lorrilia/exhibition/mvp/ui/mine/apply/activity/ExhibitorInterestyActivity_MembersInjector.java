/*
 * Dagger members injector that fills ExhibitorInterestyActivity's presenter. create wraps a
 * presenter provider, and injectMembers takes an instance from it and stores it through
 * BaseActivity_MembersInjector, which is what the activity's inject(this) call relies on.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ExhibitorInterestyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitorInterestyActivity_MembersInjector
    implements MembersInjector<ExhibitorInterestyActivity> {
  private final Provider<ExhibitorInterestyPresenter> mPresenterProvider;

  public ExhibitorInterestyActivity_MembersInjector(
      Provider<ExhibitorInterestyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExhibitorInterestyActivity> create(
      Provider<ExhibitorInterestyPresenter> mPresenterProvider) {
    return new ExhibitorInterestyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExhibitorInterestyActivity instance) {
    // Each call does a get() on the provider; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
