/*
 * Dagger members injector for WatchLiveActivity: it holds a provider of WatchLivePresenter and, on
 * each injectMembers call, takes one presenter from the provider and hands it to the BaseActivity
 * injector, which sets the activity's presenter field.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.WatchLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchLiveActivity_MembersInjector implements MembersInjector<WatchLiveActivity> {
  private final Provider<WatchLivePresenter> mPresenterProvider;

  public WatchLiveActivity_MembersInjector(Provider<WatchLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<WatchLiveActivity> create(
      Provider<WatchLivePresenter> mPresenterProvider) {
    return new WatchLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WatchLiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
