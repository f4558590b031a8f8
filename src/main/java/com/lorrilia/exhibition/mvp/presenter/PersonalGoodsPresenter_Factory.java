/*
 * Dagger factory for PersonalGoodsPresenter. create returns the shared static INSTANCE of the
 * factory, and get, provideInstance and newPersonalGoodsPresenter each build a fresh presenter
 * with the no-argument constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PersonalGoodsPresenter_Factory implements Factory<PersonalGoodsPresenter> {
  private static final PersonalGoodsPresenter_Factory INSTANCE = new PersonalGoodsPresenter_Factory();

  @Override
  public PersonalGoodsPresenter get() {
    return provideInstance();
  }

  public static PersonalGoodsPresenter provideInstance() {
    return new PersonalGoodsPresenter();
  }

  public static PersonalGoodsPresenter_Factory create() {
    return INSTANCE;
  }

  public static PersonalGoodsPresenter newPersonalGoodsPresenter() {
    return new PersonalGoodsPresenter();
  }
}
