/*
 * Supplies PersonalPageActivity's presenter: each injectMembers call takes a fresh value from the
 * provider and hands it to the base activity's injector.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PersonalPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalPageActivity_MembersInjector implements MembersInjector<PersonalPageActivity> {
  private final Provider<PersonalPagePresenter> mPresenterProvider;

  public PersonalPageActivity_MembersInjector(Provider<PersonalPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalPageActivity> create(
      Provider<PersonalPagePresenter> mPresenterProvider) {
    return new PersonalPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalPageActivity instance) {
    // The base activity's injector sets the activity's mPresenter field from this value.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
