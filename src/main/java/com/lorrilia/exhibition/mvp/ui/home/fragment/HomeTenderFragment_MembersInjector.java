/*
 * Gives a HomeTenderFragment its presenter for Dagger. Each injectMembers call reads the provider
 * passed to the constructor or to create, and passes the instance it yields to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.HomeThreedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTenderFragment_MembersInjector
    implements MembersInjector<HomeTenderFragment> {
  private final Provider<HomeThreedPresenter> mPresenterProvider;

  public HomeTenderFragment_MembersInjector(Provider<HomeThreedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTenderFragment> create(
      Provider<HomeThreedPresenter> mPresenterProvider) {
    return new HomeTenderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTenderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
