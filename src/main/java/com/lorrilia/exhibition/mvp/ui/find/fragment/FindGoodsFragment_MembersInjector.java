/*
 * Sets FindGoodsFragment's presenter from a Provider. create wraps the provider, and each
 * injectMembers call takes a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the inherited field.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.FindGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindGoodsFragment_MembersInjector implements MembersInjector<FindGoodsFragment> {
  private final Provider<FindGoodsPresenter> mPresenterProvider;

  public FindGoodsFragment_MembersInjector(Provider<FindGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindGoodsFragment> create(
      Provider<FindGoodsPresenter> mPresenterProvider) {
    return new FindGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
