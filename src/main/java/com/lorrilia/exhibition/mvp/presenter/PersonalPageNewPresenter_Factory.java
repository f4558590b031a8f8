/*
 * Dagger factory for PersonalPageNewPresenter. create returns the single static factory INSTANCE,
 * while get, provideInstance and newPersonalPageNewPresenter each construct a separate new
 * presenter through the no-argument constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PersonalPageNewPresenter_Factory implements Factory<PersonalPageNewPresenter> {
  private static final PersonalPageNewPresenter_Factory INSTANCE = new PersonalPageNewPresenter_Factory();

  @Override
  public PersonalPageNewPresenter get() {
    return provideInstance();
  }

  public static PersonalPageNewPresenter provideInstance() {
    return new PersonalPageNewPresenter();
  }

  public static PersonalPageNewPresenter_Factory create() {
    return INSTANCE;
  }

  public static PersonalPageNewPresenter newPersonalPageNewPresenter() {
    return new PersonalPageNewPresenter();
  }
}
