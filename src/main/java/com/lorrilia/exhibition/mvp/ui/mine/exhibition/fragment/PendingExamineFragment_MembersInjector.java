/*
 * Supplies a PendingExamineFragment with its presenter. The provider passed to the constructor or
 * to create is stored, and each injectMembers call takes a value from it and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's mPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PendingExaminePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingExamineFragment_MembersInjector implements
        MembersInjector<PendingExamineFragment> {
  private final Provider<PendingExaminePresenter> mPresenterProvider;

  public PendingExamineFragment_MembersInjector(
      Provider<PendingExaminePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PendingExamineFragment> create(
      Provider<PendingExaminePresenter> mPresenterProvider) {
    return new PendingExamineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PendingExamineFragment instance) {
    // The provider is asked again on every injection, so sharing a presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

  }
}
