/*
 * Injects a BeGoodAtContractPresenter into BeGoodAtActivity for Dagger. create wraps the given
 * provider, and each injectMembers call takes one instance from it and assigns it through the base
 * activity's injector.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.BeGoodAtContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeGoodAtActivity_MembersInjector implements MembersInjector<BeGoodAtActivity> {
  private final Provider<BeGoodAtContractPresenter> mPresenterProvider;

  public BeGoodAtActivity_MembersInjector(Provider<BeGoodAtContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BeGoodAtActivity> create(
      Provider<BeGoodAtContractPresenter> mPresenterProvider) {
    return new BeGoodAtActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BeGoodAtActivity instance) {
    // A new get() on each call, so whether two injections share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
