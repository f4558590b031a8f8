/*
 * Supplies a CashOutFragment with its presenter. On every call, injectMembers asks the provider
 * for an AccountFlowCashOutPresenter and hands it to the base-fragment injector, which sets
 * mPresenter. create is a static factory that wraps the given provider in a new injector.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.AccountFlowCashOutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutFragment_MembersInjector implements MembersInjector<CashOutFragment> {
  private final Provider<AccountFlowCashOutPresenter> mPresenterProvider;

  public CashOutFragment_MembersInjector(Provider<AccountFlowCashOutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashOutFragment> create(
      Provider<AccountFlowCashOutPresenter> mPresenterProvider) {
    return new CashOutFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashOutFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
