/*
 * Supplies MyPurchaseFragment with its presenter. Each time injectMembers runs, the provider given
 * at creation is asked for a MyPurchasePresenter, and the result is stored through
 * BaseFragment_MembersInjector.injectMPresenter. The static create method builds the same injector
 * as the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.mine.purchase.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.MyPurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPurchaseFragment_MembersInjector
    implements MembersInjector<MyPurchaseFragment> {
  private final Provider<MyPurchasePresenter> mPresenterProvider;

  public MyPurchaseFragment_MembersInjector(Provider<MyPurchasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPurchaseFragment> create(
      Provider<MyPurchasePresenter> mPresenterProvider) {
    return new MyPurchaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPurchaseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
