/*
 * Supplies HomeCardFragment with its presenter. Each injectMembers call takes a presenter from the
 * stored provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.HomeCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCardFragment_MembersInjector
    implements MembersInjector<HomeCardFragment> {
  private final Provider<HomeCardPresenter> mPresenterProvider;

  public HomeCardFragment_MembersInjector(Provider<HomeCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor. It stores the provider without calling it, so no presenter is
   * requested until injection.
   */
  public static MembersInjector<HomeCardFragment> create(
      Provider<HomeCardPresenter> mPresenterProvider) {
    return new HomeCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCardFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
