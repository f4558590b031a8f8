/*
 * Supplies a HomePosterfragment with its presenter for Dagger. The provider passed to the
 * constructor or to create is read on each injectMembers call, and the instance it returns is
 * stored in the fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.HomePosterPesenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePosterfragment_MembersInjector implements MembersInjector<HomePosterfragment> {
  private final Provider<HomePosterPesenter> mPresenterProvider;

  public HomePosterfragment_MembersInjector(Provider<HomePosterPesenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomePosterfragment> create(
      Provider<HomePosterPesenter> mPresenterProvider) {
    return new HomePosterfragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomePosterfragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
