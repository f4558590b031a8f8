/*
 * A Dagger MembersInjector for LivePlayerActivity. It holds a presenter Provider, and on each
 * injectMembers call it takes a presenter from the provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.LivePlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePlayerActivity_MembersInjector implements MembersInjector<LivePlayerActivity> {
  private final Provider<LivePlayerPresenter> mPresenterProvider;

  public LivePlayerActivity_MembersInjector(Provider<LivePlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<LivePlayerActivity> create(
      Provider<LivePlayerPresenter> mPresenterProvider) {
    return new LivePlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivePlayerActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
