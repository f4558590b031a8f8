/*
 * Injects a MineLiveActivity by taking a presenter from the provider and storing it through
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that calls the
 * constructor. Each injectMembers call asks the provider again, so whether instances share one
 * presenter depends on that provider.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.MineLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLiveActivity_MembersInjector implements MembersInjector<MineLiveActivity> {
  private final Provider<MineLivePresenter> mPresenterProvider;

  public MineLiveActivity_MembersInjector(Provider<MineLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineLiveActivity> create(
      Provider<MineLivePresenter> mPresenterProvider) {
    return new MineLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineLiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
