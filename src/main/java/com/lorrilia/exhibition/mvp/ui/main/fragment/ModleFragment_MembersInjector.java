/*
 * Gives a ModleFragment its presenter: the provider is kept from construction, and each
 * injectMembers call takes one presenter from it. That presenter is stored through the base
 * fragment's injector, because the field is declared on BaseFragment.
 */
package com.lorrilia.exhibition.mvp.ui.main.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ModlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModleFragment_MembersInjector
    implements MembersInjector<ModleFragment> {
  private final Provider<ModlePresenter> mPresenterProvider;

  public ModleFragment_MembersInjector(Provider<ModlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModleFragment> create(
      Provider<ModlePresenter> mPresenterProvider) {
    return new ModleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModleFragment instance) {
    // This must happen before the fragment's initView, which calls the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
