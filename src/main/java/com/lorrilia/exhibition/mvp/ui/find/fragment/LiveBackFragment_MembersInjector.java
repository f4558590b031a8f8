/*
 * Supplies the presenter to a LiveBackFragment. injectMembers takes one LiveBackPresenter from the
 * provider per call and passes it to the base-fragment injector for the fragment's presenter
 * member. create is a static factory equivalent to the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.LiveBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveBackFragment_MembersInjector implements MembersInjector<LiveBackFragment> {
  private final Provider<LiveBackPresenter> mPresenterProvider;

  public LiveBackFragment_MembersInjector(Provider<LiveBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveBackFragment> create(
      Provider<LiveBackPresenter> mPresenterProvider) {
    return new LiveBackFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveBackFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
