/*
 * Gives a RechargeFragment its presenter. On every call, injectMembers takes an
 * AccountFlowRechargePresenter from the provider and passes it to the base-fragment injector,
 * which assigns mPresenter. create is a static factory that wraps the given provider in a new
 * injector instance.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.AccountFlowRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
  private final Provider<AccountFlowRechargePresenter> mPresenterProvider;

  public RechargeFragment_MembersInjector(
      Provider<AccountFlowRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeFragment> create(
      Provider<AccountFlowRechargePresenter> mPresenterProvider) {
    return new RechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
