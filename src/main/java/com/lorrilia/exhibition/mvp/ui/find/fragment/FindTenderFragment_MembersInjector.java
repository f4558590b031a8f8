/*
 * Provides the fragment's presenter: injectMembers takes a value from the provider on each call
 * and passes it to the base fragment's injector, which sets mPresenter; initInject in the fragment
 * starts this.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.FindTenderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindTenderFragment_MembersInjector implements MembersInjector<FindTenderFragment> {
  private final Provider<FindTenderPresenter> mPresenterProvider;

  public FindTenderFragment_MembersInjector(Provider<FindTenderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindTenderFragment> create(
      Provider<FindTenderPresenter> mPresenterProvider) {
    return new FindTenderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindTenderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
