/*
 * Dagger Factory for PublishExhibitionPresenter: a single static INSTANCE comes from create, and
 * each call to get, provideInstance or newPublishExhibitionPresenter creates a separate presenter
 * with no injected arguments.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PublishExhibitionPresenter_Factory implements Factory<PublishExhibitionPresenter> {
  private static final PublishExhibitionPresenter_Factory INSTANCE = new PublishExhibitionPresenter_Factory();

  @Override
  public PublishExhibitionPresenter get() {
    return provideInstance();
  }

  public static PublishExhibitionPresenter provideInstance() {
    return new PublishExhibitionPresenter();
  }

  public static PublishExhibitionPresenter_Factory create() {
    return INSTANCE;
  }

  public static PublishExhibitionPresenter newPublishExhibitionPresenter() {
    return new PublishExhibitionPresenter();
  }
}
