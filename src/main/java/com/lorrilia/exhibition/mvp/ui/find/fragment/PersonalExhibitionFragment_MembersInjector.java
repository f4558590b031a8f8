/*
 * Supplies a PersonalExhibitionFragment with its presenter: each injectMembers call takes a value
 * from the provider and stores it through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PersonalExhibitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalExhibitionFragment_MembersInjector implements MembersInjector<PersonalExhibitionFragment> {
  private final Provider<PersonalExhibitionPresenter> mPresenterProvider;

  public PersonalExhibitionFragment_MembersInjector(Provider<PersonalExhibitionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that just wraps the provider in a new injector.
   */
  public static MembersInjector<PersonalExhibitionFragment> create(Provider<PersonalExhibitionPresenter> mPresenterProvider) {
    return new PersonalExhibitionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalExhibitionFragment instance) {
    // The presenter is fetched at injection time, not when the injector is created.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
