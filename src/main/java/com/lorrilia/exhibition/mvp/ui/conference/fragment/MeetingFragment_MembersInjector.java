/*
 * Supplies the fragment's presenter: injectMembers takes a value from the provider on each call
 * and hands it to the base-fragment injector, which sets it on the given fragment instance.
 */
package com.lorrilia.exhibition.mvp.ui.conference.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingFragment_MembersInjector
        implements MembersInjector<MeetingFragment> {
  private final Provider<MeetingPresenter> mPresenterProvider;

  public MeetingFragment_MembersInjector(Provider<MeetingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeetingFragment> create(
      Provider<MeetingPresenter> mPresenterProvider) {
    return new MeetingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeetingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
