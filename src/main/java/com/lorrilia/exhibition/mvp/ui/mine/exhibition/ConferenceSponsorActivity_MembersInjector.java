/*
 * Supplies ConferenceSponsorActivity with its presenter. Each injectMembers call takes one from
 * the provider and passes it to the base activity's presenter setter. create is a static shortcut
 * to the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ConferenceSponsorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceSponsorActivity_MembersInjector
    implements MembersInjector<ConferenceSponsorActivity> {
  private final Provider<ConferenceSponsorPresenter> mPresenterProvider;

  public ConferenceSponsorActivity_MembersInjector(
      Provider<ConferenceSponsorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConferenceSponsorActivity> create(
      Provider<ConferenceSponsorPresenter> mPresenterProvider) {
    return new ConferenceSponsorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConferenceSponsorActivity instance) {
    // get runs on each injection, so the provider's scope decides whether presenters are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
