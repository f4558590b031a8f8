/*
 * Sets HomeCloudSystemFragment's presenter through BaseFragment_MembersInjector, taking the
 * instance from the Provider given at construction.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.HomeCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCloudSystemFragment_MembersInjector
    implements MembersInjector<HomeCloudSystemFragment> {
  private final Provider<HomeCardPresenter> mPresenterProvider;

  public HomeCloudSystemFragment_MembersInjector(Provider<HomeCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeCloudSystemFragment> create(
      Provider<HomeCardPresenter> mPresenterProvider) {
    return new HomeCloudSystemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCloudSystemFragment instance) {
    // Calls get() on each injection, so whether fragments share one presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
