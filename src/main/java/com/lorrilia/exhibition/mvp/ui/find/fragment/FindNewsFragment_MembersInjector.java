/*
 * Supplies FindNewsFragment with its presenter: create wraps a Provider of FindNewsPresenter, and
 * injectMembers takes a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.FindNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindNewsFragment_MembersInjector implements MembersInjector<FindNewsFragment> {
  private final Provider<FindNewsPresenter> mPresenterProvider;

  public FindNewsFragment_MembersInjector(Provider<FindNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindNewsFragment> create(
      Provider<FindNewsPresenter> mPresenterProvider) {
    return new FindNewsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindNewsFragment instance) {
    // Calls get() once for each injected fragment instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
