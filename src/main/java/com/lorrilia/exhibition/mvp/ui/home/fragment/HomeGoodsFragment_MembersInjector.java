/*
 * Gives a HomeGoodsFragment its HomeGoodsPresenter. The stored provider is asked once per
 * injectMembers call, and BaseFragment_MembersInjector.injectMPresenter places the result on the
 * instance, which the fragment's getLocationInfo calls depend on.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.HomeGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeGoodsFragment_MembersInjector implements MembersInjector<HomeGoodsFragment> {
  private final Provider<HomeGoodsPresenter> mPresenterProvider;

  public HomeGoodsFragment_MembersInjector(Provider<HomeGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeGoodsFragment> create(Provider<HomeGoodsPresenter> mPresenterProvider) {
    return new HomeGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
