/*
 * Dagger factory for PersonalModelPresenter. create returns one shared static factory INSTANCE,
 * and get, provideInstance and newPersonalModelPresenter each return a newly constructed
 * presenter, so presenters are never cached.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PersonalModelPresenter_Factory implements Factory<PersonalModelPresenter> {
  private static final PersonalModelPresenter_Factory INSTANCE = new PersonalModelPresenter_Factory();

  @Override
  public PersonalModelPresenter get() {
    return provideInstance();
  }

  public static PersonalModelPresenter provideInstance() {
    return new PersonalModelPresenter();
  }

  public static PersonalModelPresenter_Factory create() {
    return INSTANCE;
  }

  public static PersonalModelPresenter newPersonalModelPresenter() {
    return new PersonalModelPresenter();
  }
}
