/*
 * Supplies a LiveListFragment with its presenter. Each injectMembers call takes a presenter from
 * the provider given at construction and stores it through the base fragment's injector; create is
 * a factory equivalent to the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.model.LiveListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListFragment_MembersInjector implements MembersInjector<LiveListFragment> {
  private final Provider<LiveListPresenter> mPresenterProvider;

  public LiveListFragment_MembersInjector(Provider<LiveListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveListFragment> create(Provider<LiveListPresenter> mPresenterProvider) {
    return new LiveListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveListFragment instance) {
    // Calls get on every injection, so whether fragments share a presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
