/*
 * Supplies a HomeExhibitionFragment with its presenter. create and the constructor store the
 * provider, and each injectMembers call takes a presenter from it with get() and passes it to
 * BaseFragment_MembersInjector.injectMPresenter for that instance. The fragment calls mPresenter
 * in lazyLoadData, so injection must come first.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.HomeExhibitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeExhibitionFragment_MembersInjector implements MembersInjector<HomeExhibitionFragment> {
  private final Provider<HomeExhibitionPresenter> mPresenterProvider;

  public HomeExhibitionFragment_MembersInjector(Provider<HomeExhibitionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeExhibitionFragment> create(Provider<HomeExhibitionPresenter> mPresenterProvider) {
    return new HomeExhibitionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeExhibitionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
