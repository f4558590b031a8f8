/*
 * Hands BuyDetailedListActivity its presenter. It stores a Provider, and on each injectMembers
 * call it takes a fresh instance from that Provider and passes it to the base activity's injector
 * to set mPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.BuyDetailedListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyDetailedListActivity_MembersInjector implements MembersInjector<BuyDetailedListActivity> {
  private final Provider<BuyDetailedListPresenter> mPresenterProvider;

  /**
   * Keeps the Provider so that a presenter is created at injection time rather than when the
   * injector is built.
   */
  public BuyDetailedListActivity_MembersInjector(
      Provider<BuyDetailedListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory method that wraps the Provider in a new injector.
   */
  public static MembersInjector<BuyDetailedListActivity> create(
      Provider<BuyDetailedListPresenter> mPresenterProvider) {
    return new BuyDetailedListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyDetailedListActivity instance) {
    // Sets the presenter through the base class injector, since mPresenter is declared on
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
