/*
 * Supplies the fragment's presenter by taking a value from the provider on each injectMembers call
 * and storing it through the base fragment's injector.
 */
package com.lorrilia.exhibition.mvp.ui.conference.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.YunExhibitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YunExhibitionFragment_MembersInjector implements MembersInjector<YunExhibitionFragment> {
  private final Provider<YunExhibitionPresenter> mPresenterProvider;

  public YunExhibitionFragment_MembersInjector(Provider<YunExhibitionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YunExhibitionFragment> create(
      Provider<YunExhibitionPresenter> mPresenterProvider) {
    return new YunExhibitionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YunExhibitionFragment instance) {
    // The provider is consulted again on every call, so each injection may deliver its own
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
