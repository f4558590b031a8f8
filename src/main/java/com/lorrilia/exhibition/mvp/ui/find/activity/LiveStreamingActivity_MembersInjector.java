/*
 * A Dagger MembersInjector for LiveStreamingActivity. It takes a presenter from its Provider on
 * each injectMembers call and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.LiveStreamingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveStreamingActivity_MembersInjector implements MembersInjector<LiveStreamingActivity> {
  private final Provider<LiveStreamingPresenter> mPresenterProvider;

  public LiveStreamingActivity_MembersInjector(Provider<LiveStreamingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveStreamingActivity> create(
      Provider<LiveStreamingPresenter> mPresenterProvider) {
    // Factory with the same effect as the constructor.
    return new LiveStreamingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveStreamingActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether one presenter is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
