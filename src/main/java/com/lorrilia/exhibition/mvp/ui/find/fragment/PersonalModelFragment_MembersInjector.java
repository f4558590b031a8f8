/*
 * Gives a PersonalModelFragment its PersonalModelPresenter by asking the provider at injection
 * time and storing the result via BaseFragment_MembersInjector.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PersonalModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalModelFragment_MembersInjector implements MembersInjector<PersonalModelFragment> {
  /**
   * Queried once per injectMembers call, never in the constructor.
   */
  private final Provider<PersonalModelPresenter> mPresenterProvider;

  public PersonalModelFragment_MembersInjector(Provider<PersonalModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<PersonalModelFragment> create(Provider<PersonalModelPresenter> mPresenterProvider) {
    return new PersonalModelFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalModelFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
