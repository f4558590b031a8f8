/*
 * Dagger injector that fills the activity's presenter. On each injectMembers call it takes a fresh
 * value from the provider and hands it to the base activity's presenter injection.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.MeetingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingDetailActivity_MembersInjector implements MembersInjector<MeetingDetailActivity> {
  private final Provider<MeetingDetailPresenter> mPresenterProvider;

  public MeetingDetailActivity_MembersInjector(Provider<MeetingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeetingDetailActivity> create(
      Provider<MeetingDetailPresenter> mPresenterProvider) {
    return new MeetingDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeetingDetailActivity instance) {
    // This is the only member set here, so mPresenter is usable only after injection has run.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
