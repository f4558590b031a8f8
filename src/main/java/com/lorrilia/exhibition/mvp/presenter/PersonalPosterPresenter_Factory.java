/*
 * The factory itself is a single static INSTANCE returned by create, but every get,
 * provideInstance or newPersonalPosterPresenter call builds a separate PersonalPosterPresenter
 * with the no-argument constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PersonalPosterPresenter_Factory implements Factory<PersonalPosterPresenter> {
  private static final PersonalPosterPresenter_Factory INSTANCE = new PersonalPosterPresenter_Factory();

  @Override
  public PersonalPosterPresenter get() {
    return provideInstance();
  }

  public static PersonalPosterPresenter provideInstance() {
    return new PersonalPosterPresenter();
  }

  public static PersonalPosterPresenter_Factory create() {
    return INSTANCE;
  }

  public static PersonalPosterPresenter newPersonalPosterPresenter() {
    return new PersonalPosterPresenter();
  }
}
