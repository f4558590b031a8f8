/*
 * Supplies the fragment's presenter: create wraps a Provider, and each injectMembers call takes
 * one presenter from it and passes it to the base fragment's injector, which sets the fragment's
 * presenter field.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.FindCloudSystemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindCloudSystemFragment_MembersInjector implements MembersInjector<FindCloudSystemFragment> {
  private final Provider<FindCloudSystemPresenter> mPresenterProvider;

  public FindCloudSystemFragment_MembersInjector(
      Provider<FindCloudSystemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindCloudSystemFragment> create(
      Provider<FindCloudSystemPresenter> mPresenterProvider) {
    return new FindCloudSystemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindCloudSystemFragment instance) {
    // The provider is asked on every call, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
