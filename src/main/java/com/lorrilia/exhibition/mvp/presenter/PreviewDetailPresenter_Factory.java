/*
 * Dagger Factory with one static INSTANCE from create; get, provideInstance and
 * newPreviewDetailPresenter each return a new PreviewDetailPresenter made with the argument-less
 * constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PreviewDetailPresenter_Factory implements Factory<PreviewDetailPresenter> {
  private static final PreviewDetailPresenter_Factory INSTANCE = new PreviewDetailPresenter_Factory();

  @Override
  public PreviewDetailPresenter get() {
    return provideInstance();
  }

  public static PreviewDetailPresenter provideInstance() {
    return new PreviewDetailPresenter();
  }

  public static PreviewDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static PreviewDetailPresenter newPreviewDetailPresenter() {
    return new PreviewDetailPresenter();
  }
}
