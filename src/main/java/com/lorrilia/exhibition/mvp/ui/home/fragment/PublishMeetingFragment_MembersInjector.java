/*
 * Supplies a PublishMeetingFragment with its presenter for Dagger. The constructor and create only
 * keep the provider. injectMembers draws a presenter from it and passes it to the BaseFragment
 * injector, which assigns the fragment's mPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PublishMeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishMeetingFragment_MembersInjector implements MembersInjector<PublishMeetingFragment> {
  private final Provider<PublishMeetingPresenter> mPresenterProvider;

  public PublishMeetingFragment_MembersInjector(Provider<PublishMeetingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishMeetingFragment> create(
      Provider<PublishMeetingPresenter> mPresenterProvider) {
    return new PublishMeetingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishMeetingFragment instance) {
    // One provider.get() per injection; the provider's scope decides whether presenters are
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
