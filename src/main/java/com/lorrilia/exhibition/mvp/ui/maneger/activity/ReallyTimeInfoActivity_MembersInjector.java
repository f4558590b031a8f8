/*
 * Supplies ReallyTimeInfoActivity with its presenter through Dagger. Each injectMembers call asks
 * the provider for a ReallyTimeInfoPresenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity. create is a static
 * factory that wraps the provider given to it.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ReallyTimeInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReallyTimeInfoActivity_MembersInjector implements MembersInjector<ReallyTimeInfoActivity> {
  private final Provider<ReallyTimeInfoPresenter> mPresenterProvider;

  public ReallyTimeInfoActivity_MembersInjector(Provider<ReallyTimeInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ReallyTimeInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<ReallyTimeInfoActivity> create(
      Provider<ReallyTimeInfoPresenter> mPresenterProvider) {
    return new ReallyTimeInfoActivity_MembersInjector(mPresenterProvider);
  }
}
