/*
 * Supplies RechargeCallbackActivity with its presenter. Each time injectMembers runs, the provider
 * given at creation is asked for a RechargePresenter, and the result is stored through
 * BaseActivity_MembersInjector.injectMPresenter. The static create method builds the same injector
 * as the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.mine.recharge;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCallbackActivity_MembersInjector
    implements MembersInjector<RechargeCallbackActivity> {
  private final Provider<RechargePresenter> mPresenterProvider;

  public RechargeCallbackActivity_MembersInjector(Provider<RechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeCallbackActivity> create(
      Provider<RechargePresenter> mPresenterProvider) {
    return new RechargeCallbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeCallbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
