/*
 * Dagger injector for RegistSuccessActivity. injectMembers asks the provider for a
 * RegistResultPresenter and passes it to the base activity's helper, which sets mPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.RegistResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistSuccessActivity_MembersInjector implements MembersInjector<RegistSuccessActivity> {
  private final Provider<RegistResultPresenter> mPresenterProvider;

  public RegistSuccessActivity_MembersInjector(Provider<RegistResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegistSuccessActivity> create(
      Provider<RegistResultPresenter> mPresenterProvider) {
    return new RegistSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegistSuccessActivity instance) {
    // Fetches the presenter from the provider on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
