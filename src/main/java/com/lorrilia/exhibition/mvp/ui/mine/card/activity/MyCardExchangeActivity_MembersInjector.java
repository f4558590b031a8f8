/*
 * Injects a presenter into MyCardExchangeActivity. The injector holds a provider of
 * MyCardExchangePresenter, and each injectMembers call takes one presenter from that provider and
 * hands it to BaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.MyCardExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardExchangeActivity_MembersInjector
    implements MembersInjector<MyCardExchangeActivity> {
  private final Provider<MyCardExchangePresenter> mPresenterProvider;

  public MyCardExchangeActivity_MembersInjector(
      Provider<MyCardExchangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCardExchangeActivity> create(
      Provider<MyCardExchangePresenter> mPresenterProvider) {
    return new MyCardExchangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCardExchangeActivity instance) {
    // get() runs once per injection, so the provider's own scope decides whether activities share
    // a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
