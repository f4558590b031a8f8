/*
 * Gives a PersonalContactsFragment its presenter. injectMembers pulls one from the provider held
 * since construction and sets it through the base fragment's injector, so mPresenter is in place
 * once injection has run. create builds the same injector as the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PersonalContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalContactsFragment_MembersInjector implements MembersInjector<PersonalContactsFragment> {
  private final Provider<PersonalContactsPresenter> mPresenterProvider;

  public PersonalContactsFragment_MembersInjector(
      Provider<PersonalContactsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalContactsFragment> create(
      Provider<PersonalContactsPresenter> mPresenterProvider) {
    return new PersonalContactsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalContactsFragment instance) {
    // Calls get on every injection, so whether instances are shared is up to the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
