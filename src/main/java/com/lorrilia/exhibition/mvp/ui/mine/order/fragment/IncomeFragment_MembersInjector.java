/*
 * Gives an IncomeFragment its presenter. On each call, injectMembers takes an
 * AccountFlowIncomePresenter from the provider and passes it to the base-fragment injector, which
 * stores it as mPresenter. create is a static factory over the given provider.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.AccountFlowIncomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeFragment_MembersInjector implements MembersInjector<IncomeFragment> {
  private final Provider<AccountFlowIncomePresenter> mPresenterProvider;

  public IncomeFragment_MembersInjector(Provider<AccountFlowIncomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeFragment> create(
      Provider<AccountFlowIncomePresenter> mPresenterProvider) {
    return new IncomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
