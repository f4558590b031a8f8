/*
 * Supplies a RejectedFragment's presenter: injectMembers gets a RejectedPresenter from the stored
 * provider and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.RejectedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RejectedFragment_MembersInjector implements MembersInjector<RejectedFragment> {
  private final Provider<RejectedPresenter> mPresenterProvider;

  public RejectedFragment_MembersInjector(Provider<RejectedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RejectedFragment> create(
      Provider<RejectedPresenter> mPresenterProvider) {
    return new RejectedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RejectedFragment instance) {
    // The provider is queried when injection runs, not when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
