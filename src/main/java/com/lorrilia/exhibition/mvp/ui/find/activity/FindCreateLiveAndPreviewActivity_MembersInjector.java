/*
 * Supplies a FindCreateLiveAndPreviewActivity with its presenter for Dagger. injectMembers asks
 * the provider for a presenter on each call and hands it to
 * BaseActivity_MembersInjector.injectMPresenter. Whether that is a new or a shared instance
 * depends on the provider.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.FindCreateLiveAndPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindCreateLiveAndPreviewActivity_MembersInjector
    implements MembersInjector<FindCreateLiveAndPreviewActivity> {
  private final Provider<FindCreateLiveAndPreviewPresenter> mPresenterProvider;

  public FindCreateLiveAndPreviewActivity_MembersInjector(
      Provider<FindCreateLiveAndPreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<FindCreateLiveAndPreviewActivity> create(
      Provider<FindCreateLiveAndPreviewPresenter> mPresenterProvider) {
    return new FindCreateLiveAndPreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindCreateLiveAndPreviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
