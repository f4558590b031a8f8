/*
 * Supplies GlobalExhibitionPresenter instances through Dagger's Factory interface: create returns
 * one shared factory, while get, provideInstance and newGlobalExhibitionPresenter each build a new
 * presenter with the no-argument constructor, so the factory holds no state of its own.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class GlobalExhibitionPresenter_Factory implements Factory<GlobalExhibitionPresenter> {
  private static final GlobalExhibitionPresenter_Factory INSTANCE = new GlobalExhibitionPresenter_Factory();

  @Override
  public GlobalExhibitionPresenter get() {
    return provideInstance();
  }

  public static GlobalExhibitionPresenter provideInstance() {
    return new GlobalExhibitionPresenter();
  }

  public static GlobalExhibitionPresenter_Factory create() {
    return INSTANCE;
  }

  public static GlobalExhibitionPresenter newGlobalExhibitionPresenter() {
    return new GlobalExhibitionPresenter();
  }
}
