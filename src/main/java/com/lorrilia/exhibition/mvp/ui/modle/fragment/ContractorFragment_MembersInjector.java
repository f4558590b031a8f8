/*
 * Supplies the presenter to a ContractorFragment. On each injectMembers call it takes a value from
 * the provider and passes it to the base fragment's presenter injection. create is a static
 * factory that wraps the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.modle.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ContractorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractorFragment_MembersInjector implements MembersInjector<ContractorFragment> {
  private final Provider<ContractorPresenter> mPresenterProvider;

  public ContractorFragment_MembersInjector(Provider<ContractorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractorFragment> create(
      Provider<ContractorPresenter> mPresenterProvider) {
    return new ContractorFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractorFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
