/*
 * Sets HomeLiveFragment's presenter through BaseFragment_MembersInjector, using the Provider
 * passed to the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.HomeLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeLiveFragment_MembersInjector
    implements MembersInjector<HomeLiveFragment> {
  private final Provider<HomeLivePresenter> mPresenterProvider;

  public HomeLiveFragment_MembersInjector(Provider<HomeLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeLiveFragment> create(
      Provider<HomeLivePresenter> mPresenterProvider) {
    return new HomeLiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeLiveFragment instance) {
    // A new get() call per injection; whether instances are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
