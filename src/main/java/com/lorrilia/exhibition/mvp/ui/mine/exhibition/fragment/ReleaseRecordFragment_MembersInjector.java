/*
 * Supplies a ReleaseRecordFragment's presenter: injectMembers gets a ReleaseRecordPresenter from
 * the stored provider and hands it, together with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ReleaseRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseRecordFragment_MembersInjector implements MembersInjector<ReleaseRecordFragment> {
  private final Provider<ReleaseRecordPresenter> mPresenterProvider;

  public ReleaseRecordFragment_MembersInjector(Provider<ReleaseRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReleaseRecordFragment> create(
      Provider<ReleaseRecordPresenter> mPresenterProvider) {
    return new ReleaseRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseRecordFragment instance) {
    // The presenter is taken from the provider at injection time, not when this injector is
    // created through create or its constructor.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
