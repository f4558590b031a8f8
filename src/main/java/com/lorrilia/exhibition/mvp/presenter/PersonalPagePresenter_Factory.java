/*
 * Dagger Factory for PersonalPagePresenter: create returns one shared static INSTANCE, while get,
 * provideInstance and newPersonalPagePresenter each build a new presenter through the no-argument
 * constructor, so no dependencies are supplied.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PersonalPagePresenter_Factory implements Factory<PersonalPagePresenter> {
  private static final PersonalPagePresenter_Factory INSTANCE = new PersonalPagePresenter_Factory();

  @Override
  public PersonalPagePresenter get() {
    return provideInstance();
  }

  public static PersonalPagePresenter provideInstance() {
    return new PersonalPagePresenter();
  }

  public static PersonalPagePresenter_Factory create() {
    return INSTANCE;
  }

  public static PersonalPagePresenter newPersonalPagePresenter() {
    return new PersonalPagePresenter();
  }
}
