/*
 * Supplies a CardPrivateActivity with its presenter. create wraps a Provider, and injectMembers
 * asks it for a CardPrivatePresenter and passes that, with the activity, to injectMPresenter on
 * the base activity's injector.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.CardPrivatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPrivateActivity_MembersInjector implements MembersInjector<CardPrivateActivity> {
  private final Provider<CardPrivatePresenter> mPresenterProvider;

  public CardPrivateActivity_MembersInjector(
      Provider<CardPrivatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardPrivateActivity> create(
      Provider<CardPrivatePresenter> mPresenterProvider) {
    return new CardPrivateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardPrivateActivity instance) {
    // get is called on each injection, so whether activities share a presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
