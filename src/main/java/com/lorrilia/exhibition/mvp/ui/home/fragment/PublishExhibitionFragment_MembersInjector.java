/*
 * Supplies a PublishExhibitionFragment with its presenter for Dagger. create and the constructor
 * only store the presenter provider. injectMembers asks that provider for a presenter and hands it
 * to the shared BaseFragment injector, which sets the fragment's mPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PublishExhibitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishExhibitionFragment_MembersInjector implements MembersInjector<PublishExhibitionFragment> {
  private final Provider<PublishExhibitionPresenter> mPresenterProvider;

  public PublishExhibitionFragment_MembersInjector(Provider<PublishExhibitionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishExhibitionFragment> create(
      Provider<PublishExhibitionPresenter> mPresenterProvider) {
    return new PublishExhibitionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishExhibitionFragment instance) {
    // provider.get() is called once per injection; whether each call gives a new presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
