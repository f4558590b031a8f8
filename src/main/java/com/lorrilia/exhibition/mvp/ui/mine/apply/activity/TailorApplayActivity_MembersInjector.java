/*
 * Supplies a TailorApplayActivity with its TailorApplayPresenter through Dagger. The injector
 * holds a provider, and each injectMembers call takes one presenter from it and passes it to the
 * base activity's presenter injection. The activity must be injected before it uses its presenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.TailorApplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TailorApplayActivity_MembersInjector implements MembersInjector<TailorApplayActivity> {
  private final Provider<TailorApplayPresenter> mPresenterProvider;

  public TailorApplayActivity_MembersInjector(Provider<TailorApplayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TailorApplayActivity> create(
      Provider<TailorApplayPresenter> mPresenterProvider) {
    return new TailorApplayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TailorApplayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
