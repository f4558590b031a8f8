/*
 * Supplies HandleCardFragment with its presenter: injectMembers takes one PendingHandlePresenter
 * from the stored provider and hands it to BaseFragment_MembersInjector, which stores it on the
 * fragment.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PendingHandlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandleCardFragment_MembersInjector implements MembersInjector<HandleCardFragment> {
  private final Provider<PendingHandlePresenter> mPresenterProvider;

  public HandleCardFragment_MembersInjector(Provider<PendingHandlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HandleCardFragment> create(
      Provider<PendingHandlePresenter> mPresenterProvider) {
    return new HandleCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HandleCardFragment instance) {
    // The provider is asked on every injection call, so injecting the same fragment twice obtains
    // a presenter twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
