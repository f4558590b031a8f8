/*
 * Supplies FindLiveFragment's presenter. injectMembers takes a value from the provider on each
 * call and hands it to BaseFragment_MembersInjector.injectMPresenter, and create is a static
 * shortcut for the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.FindLivePersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindLiveFragment_MembersInjector implements MembersInjector<FindLiveFragment> {
  private final Provider<FindLivePersenter> mPresenterProvider;

  public FindLiveFragment_MembersInjector(Provider<FindLivePersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindLiveFragment> create(Provider<FindLivePersenter> mPresenterProvider) {
    return new FindLiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindLiveFragment instance) {
    // The presenter comes from the provider on every injection, so whether it is shared or new
    // depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
