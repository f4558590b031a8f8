/*
 * Gives a LivePhotoFragment its presenter. injectMembers takes one from the provider held since
 * construction and assigns it through the base fragment's injector; create builds the same
 * injector as the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.LivePhotoFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePhotoFragment_MembersInjector implements MembersInjector<LivePhotoFragment> {
  private final Provider<LivePhotoFPresenter> mPresenterProvider;

  public LivePhotoFragment_MembersInjector(Provider<LivePhotoFPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivePhotoFragment> create(Provider<LivePhotoFPresenter> mPresenterProvider) {
    return new LivePhotoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivePhotoFragment instance) {
    // Calls get on every injection, so sharing across fragments is decided by the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
