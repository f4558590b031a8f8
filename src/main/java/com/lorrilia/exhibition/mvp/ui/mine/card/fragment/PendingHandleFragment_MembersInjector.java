/*
 * Gives PendingHandleFragment its presenter: the injector holds a PendingHandlePresenter provider
 * and, for each fragment passed in, hands the provided presenter to the base fragment's injector.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PendingHandlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingHandleFragment_MembersInjector implements MembersInjector<PendingHandleFragment> {
  private final Provider<PendingHandlePresenter> mPresenterProvider;

  public PendingHandleFragment_MembersInjector(Provider<PendingHandlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PendingHandleFragment> create(
      Provider<PendingHandlePresenter> mPresenterProvider) {
    return new PendingHandleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PendingHandleFragment instance) {
    // The provider is asked on every call, so each fragment gets whatever instance the provider
    // returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
