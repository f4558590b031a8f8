/*
 * Gives an ExhibitsFragment its presenter: it takes one instance from the provider and passes it,
 * with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ExhibitsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitsFragment_MembersInjector implements MembersInjector<ExhibitsFragment> {
  private final Provider<ExhibitsPresenter> mPresenterProvider;

  public ExhibitsFragment_MembersInjector(Provider<ExhibitsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExhibitsFragment> create(
      Provider<ExhibitsPresenter> mPresenterProvider) {
    return new ExhibitsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExhibitsFragment instance) {
    // get() is called on each injection, so whether presenters are shared depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
