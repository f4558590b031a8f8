/*
 * Dagger members injector for ExhibitionAndConferenceFragment. It takes a presenter from its
 * provider and stores it in the fragment's mPresenter through the shared BaseFragment injector.
 * Each injectMembers call asks the provider once, so the provider's scope decides whether the
 * presenter is fresh or shared.
 */
package com.lorrilia.exhibition.mvp.ui.main.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ExhibitionAndConferencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitionAndConferenceFragment_MembersInjector
    implements MembersInjector<ExhibitionAndConferenceFragment> {
  private final Provider<ExhibitionAndConferencePresenter> mPresenterProvider;

  public ExhibitionAndConferenceFragment_MembersInjector(Provider<ExhibitionAndConferencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExhibitionAndConferenceFragment> create(
      Provider<ExhibitionAndConferencePresenter> mPresenterProvider) {
    return new ExhibitionAndConferenceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExhibitionAndConferenceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
