/*
 * Supplies a PersonalPageNewActivity with its presenter through Dagger's MembersInjector contract.
 * The Provider is fixed at construction, either directly or through create. Each injectMembers
 * call takes the value that Provider returns and passes it, with the instance, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PersonalPageNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalPageNewActivity_MembersInjector implements MembersInjector<PersonalPageNewActivity> {
  private final Provider<PersonalPageNewPresenter> mPresenterProvider;

  public PersonalPageNewActivity_MembersInjector(Provider<PersonalPageNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalPageNewActivity> create(
      Provider<PersonalPageNewPresenter> mPresenterProvider) {
    return new PersonalPageNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalPageNewActivity instance) {
    // The Provider is queried on every call, so injecting the same activity twice repeats the
    // lookup rather than reusing a stored presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
