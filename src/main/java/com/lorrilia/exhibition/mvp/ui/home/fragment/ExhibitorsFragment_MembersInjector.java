/*
 * Gives an ExhibitorsFragment its presenter: it takes one instance from the provider and passes
 * it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ExhibitorsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitorsFragment_MembersInjector implements MembersInjector<ExhibitorsFragment> {
  private final Provider<ExhibitorsPresenter> mPresenterProvider;

  public ExhibitorsFragment_MembersInjector(Provider<ExhibitorsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExhibitorsFragment> create(
      Provider<ExhibitorsPresenter> mPresenterProvider) {
    return new ExhibitorsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExhibitorsFragment instance) {
    // get() is called on each injection, so whether fragments share a presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
