/*
 * Dagger factory for PersonalContactsPresenter. The static create hands out one shared factory
 * INSTANCE. get, provideInstance and newPersonalContactsPresenter each call the empty constructor
 * and return a separate new presenter every time.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PersonalContactsPresenter_Factory implements Factory<PersonalContactsPresenter> {
  private static final PersonalContactsPresenter_Factory INSTANCE = new PersonalContactsPresenter_Factory();

  @Override
  public PersonalContactsPresenter get() {
    return provideInstance();
  }

  public static PersonalContactsPresenter provideInstance() {
    return new PersonalContactsPresenter();
  }

  public static PersonalContactsPresenter_Factory create() {
    return INSTANCE;
  }

  public static PersonalContactsPresenter newPersonalContactsPresenter() {
    return new PersonalContactsPresenter();
  }
}
