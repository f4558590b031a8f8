/*
 * Supplies GoodsUnlineFragment with its presenter. create wraps a Provider, and injectMembers
 * takes one GoodsUnlinePresenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the presenter field inherited from
 * BaseFragment.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.GoodsUnlinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsUnlineFragment_MembersInjector
    implements MembersInjector<GoodsUnlineFragment> {
  private final Provider<GoodsUnlinePresenter> mPresenterProvider;

  public GoodsUnlineFragment_MembersInjector(
      Provider<GoodsUnlinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsUnlineFragment> create(
      Provider<GoodsUnlinePresenter> mPresenterProvider) {
    return new GoodsUnlineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsUnlineFragment instance) {
    // Provider.get runs on every injection, so the provider's scope decides whether each fragment
    // gets a new or a shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
