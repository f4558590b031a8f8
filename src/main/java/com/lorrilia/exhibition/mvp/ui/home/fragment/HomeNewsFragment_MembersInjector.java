/*
 * Sets HomeNewsFragment's presenter through BaseFragment_MembersInjector, using the Provider given
 * at construction.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.HomeNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewsFragment_MembersInjector
    implements MembersInjector<HomeNewsFragment> {
  private final Provider<HomeNewsPresenter> mPresenterProvider;

  public HomeNewsFragment_MembersInjector(Provider<HomeNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeNewsFragment> create(
      Provider<HomeNewsPresenter> mPresenterProvider) {
    return new HomeNewsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeNewsFragment instance) {
    // Each injection calls get(); the provider's scope decides whether presenters are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
