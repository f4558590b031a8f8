/*
 * Supplies a HomeThreedFragment with its presenter for Dagger. On each injectMembers call the
 * provider given to the constructor or to create is read, and its instance is set on the fragment
 * through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.HomeThreedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeThreedFragment_MembersInjector
    implements MembersInjector<HomeThreedFragment> {
  private final Provider<HomeThreedPresenter> mPresenterProvider;

  public HomeThreedFragment_MembersInjector(Provider<HomeThreedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeThreedFragment> create(
      Provider<HomeThreedPresenter> mPresenterProvider) {
    return new HomeThreedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeThreedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
