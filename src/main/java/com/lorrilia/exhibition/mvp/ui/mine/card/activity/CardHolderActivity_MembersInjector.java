/*
 * Supplies a CardHolderActivity with its presenter. create wraps a Provider, and injectMembers
 * asks it for a CardHolderPresenter and passes that, with the activity, to injectMPresenter on the
 * base activity's injector.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.CardHolderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardHolderActivity_MembersInjector implements MembersInjector<CardHolderActivity> {
  private final Provider<CardHolderPresenter> mPresenterProvider;

  public CardHolderActivity_MembersInjector(Provider<CardHolderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardHolderActivity> create(
      Provider<CardHolderPresenter> mPresenterProvider) {
    return new CardHolderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardHolderActivity instance) {
    // get is called on each injection, so whether activities share a presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
