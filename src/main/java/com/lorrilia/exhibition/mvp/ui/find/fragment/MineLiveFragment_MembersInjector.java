/*
 * Injector that gives MineLiveFragment its presenter. create wraps a Provider of
 * LivePreViewPresenter. Each injectMembers call takes one presenter from that Provider and stores
 * it through BaseFragment_MembersInjector.injectMPresenter, which is the same path
 * LivePreviewFragment uses.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.LivePreViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLiveFragment_MembersInjector implements MembersInjector<MineLiveFragment> {
  private final Provider<LivePreViewPresenter> mPresenterProvider;

  public MineLiveFragment_MembersInjector(Provider<LivePreViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineLiveFragment> create(
      Provider<LivePreViewPresenter> mPresenterProvider) {
    return new MineLiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineLiveFragment instance) {
    // get() runs once per injection. Whether repeated calls return the same presenter depends on
    // the Provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
