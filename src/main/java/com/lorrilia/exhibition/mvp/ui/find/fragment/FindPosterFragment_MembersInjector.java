/*
 * Supplies a FindPosterFragment with its presenter: injectMembers takes one instance from the
 * stored provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets
 * mPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.FindPosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPosterFragment_MembersInjector implements MembersInjector<FindPosterFragment> {
  private final Provider<FindPosterPresenter> mPresenterProvider;

  public FindPosterFragment_MembersInjector(Provider<FindPosterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindPosterFragment> create(
      Provider<FindPosterPresenter> mPresenterProvider) {
    return new FindPosterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindPosterFragment instance) {
    // get() is called again on every injection, so whether fragments share a presenter depends on
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
