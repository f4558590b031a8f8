/*
 * Supplies a ContractsListActivity with its presenter. injectMembers takes a
 * ContractsListPresenter from the provider and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. Every request the activity makes goes through
 * mPresenter, so this injection has to happen before initView sends its first request. create does
 * the same as the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ContractsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractsListActivity_MembersInjector implements MembersInjector<ContractsListActivity> {
  private final Provider<ContractsListPresenter> mPresenterProvider;

  public ContractsListActivity_MembersInjector(Provider<ContractsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractsListActivity> create(
      Provider<ContractsListPresenter> mPresenterProvider) {
    return new ContractsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractsListActivity instance) {
    // get() is called once per injection; whether it returns a fresh presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
