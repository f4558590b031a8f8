/*
 * Injector that gives LivePreviewFragment its presenter. create wraps a Provider of
 * LivePreViewPresenter. Each injectMembers call takes one presenter from that Provider and stores
 * it through BaseFragment_MembersInjector.injectMPresenter, not by setting a field directly.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.LivePreViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePreviewFragment_MembersInjector implements MembersInjector<LivePreviewFragment> {
  private final Provider<LivePreViewPresenter> mPresenterProvider;

  public LivePreviewFragment_MembersInjector(Provider<LivePreViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivePreviewFragment> create(
      Provider<LivePreViewPresenter> mPresenterProvider) {
    return new LivePreviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivePreviewFragment instance) {
    // get() runs once per injection. Whether repeated calls return the same presenter depends on
    // the Provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
