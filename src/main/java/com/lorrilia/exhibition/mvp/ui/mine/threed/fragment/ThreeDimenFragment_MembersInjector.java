/*
 * Sets the fragment's presenter. On each injectMembers call, the provider passed to the
 * constructor or to create is asked for one presenter, and that instance goes to the base
 * fragment's injector, which sets the presenter field.
 */
package com.lorrilia.exhibition.mvp.ui.mine.threed.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ThreeDimenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreeDimenFragment_MembersInjector implements MembersInjector<ThreeDimenFragment> {
  private final Provider<ThreeDimenPresenter> mPresenterProvider;

  public ThreeDimenFragment_MembersInjector(Provider<ThreeDimenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThreeDimenFragment> create(
      Provider<ThreeDimenPresenter> mPresenterProvider) {
    return new ThreeDimenFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThreeDimenFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
