/*
 * Injects ModlePresenter2 into a ModleFragment2 for Dagger. create wraps a presenter Provider, and
 * each injectMembers call asks that provider for an instance and stores it through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.modle.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ModlePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModleFragment2_MembersInjector implements MembersInjector<ModleFragment2> {
  private final Provider<ModlePresenter2> mPresenterProvider;

  public ModleFragment2_MembersInjector(Provider<ModlePresenter2> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModleFragment2> create(
      Provider<ModlePresenter2> mPresenterProvider) {
    return new ModleFragment2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModleFragment2 instance) {
    // Whether get returns a new or a shared presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
