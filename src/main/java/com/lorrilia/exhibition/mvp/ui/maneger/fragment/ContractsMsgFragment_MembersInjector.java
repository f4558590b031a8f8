/*
 * Supplies ContractsMsgFragment with its presenter. create wraps a Provider, and injectMembers
 * takes one ContractsMsgPresenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the presenter field inherited from
 * BaseFragment.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ContractsMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractsMsgFragment_MembersInjector
    implements MembersInjector<ContractsMsgFragment> {
  private final Provider<ContractsMsgPresenter> mPresenterProvider;

  public ContractsMsgFragment_MembersInjector(
      Provider<ContractsMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractsMsgFragment> create(
      Provider<ContractsMsgPresenter> mPresenterProvider) {
    return new ContractsMsgFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractsMsgFragment instance) {
    // Provider.get is called on every injection, so the provider's scope decides whether the
    // fragment gets a new presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
