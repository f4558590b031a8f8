/*
 * Dagger member injector for LearnMoreActivity: it holds a presenter provider and, in
 * injectMembers, assigns the presenter into the activity through the base-activity injector.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.LearnMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnMoreActivity_MembersInjector
    implements MembersInjector<LearnMoreActivity> {
  private final Provider<LearnMorePresenter> mPresenterProvider;

  public LearnMoreActivity_MembersInjector(Provider<LearnMorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LearnMoreActivity> create(
      Provider<LearnMorePresenter> mPresenterProvider) {
    return new LearnMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LearnMoreActivity instance) {
    // Asks the provider for a presenter on every injection; whether that yields a new instance
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
