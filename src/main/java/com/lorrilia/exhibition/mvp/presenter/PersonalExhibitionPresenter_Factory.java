/*
 * Dagger factory for PersonalExhibitionPresenter. create always returns the same static INSTANCE
 * of the factory, while get, provideInstance and newPersonalExhibitionPresenter each construct a
 * brand-new presenter through the no-argument constructor, with no caching.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PersonalExhibitionPresenter_Factory implements Factory<PersonalExhibitionPresenter> {
  private static final PersonalExhibitionPresenter_Factory INSTANCE = new PersonalExhibitionPresenter_Factory();

  @Override
  public PersonalExhibitionPresenter get() {
    return provideInstance();
  }

  public static PersonalExhibitionPresenter provideInstance() {
    return new PersonalExhibitionPresenter();
  }

  public static PersonalExhibitionPresenter_Factory create() {
    return INSTANCE;
  }

  public static PersonalExhibitionPresenter newPersonalExhibitionPresenter() {
    return new PersonalExhibitionPresenter();
  }
}
