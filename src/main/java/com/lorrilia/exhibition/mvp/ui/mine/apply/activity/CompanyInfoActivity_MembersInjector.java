/*
 * Injects a CompanyInfoPresenter into CompanyInfoActivity for Dagger. create wraps the given
 * provider, and injectMembers hands one instance from it to the shared base activity injector,
 * which sets the presenter field.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.CompanyInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyInfoActivity_MembersInjector implements MembersInjector<CompanyInfoActivity> {
  private final Provider<CompanyInfoPresenter> mPresenterProvider;

  public CompanyInfoActivity_MembersInjector(Provider<CompanyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyInfoActivity> create(
      Provider<CompanyInfoPresenter> mPresenterProvider) {
    return new CompanyInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyInfoActivity instance) {
    // The presenter is fetched anew on each call, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
