/*
 * Dagger member injector for LivePhotoActivity: injectMembers takes a presenter from the supplied
 * Provider and hands it to BaseActivity_MembersInjector.injectMPresenter for the given instance.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.LivePhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePhotoActivity_MembersInjector implements MembersInjector<LivePhotoActivity> {
  private final Provider<LivePhotoPresenter> mPresenterProvider;

  public LivePhotoActivity_MembersInjector(Provider<LivePhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivePhotoActivity> create(
      Provider<LivePhotoPresenter> mPresenterProvider) {
    return new LivePhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivePhotoActivity instance) {
    // The provider is asked on every call, so each injected activity gets whatever presenter the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
