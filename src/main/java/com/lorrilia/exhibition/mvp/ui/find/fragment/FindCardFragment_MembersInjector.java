/*
 * Supplies FindCardFragment with its presenter: injectMembers takes one presenter from the stored
 * Provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets it on the
 * instance.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.FindCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindCardFragment_MembersInjector implements MembersInjector<FindCardFragment> {
  private final Provider<FindCardPresenter> mPresenterProvider;

  public FindCardFragment_MembersInjector(Provider<FindCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindCardFragment> create(
      Provider<FindCardPresenter> mPresenterProvider) {
    return new FindCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindCardFragment instance) {
    // get() is called on each injection; whether it returns a shared presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
