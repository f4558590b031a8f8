/*
 * Dagger Factory: create returns the shared static INSTANCE, while get, provideInstance and
 * newPublishMeetingPresenter each build a new PublishMeetingPresenter through its no-argument
 * constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class PublishMeetingPresenter_Factory implements Factory<PublishMeetingPresenter> {
  private static final PublishMeetingPresenter_Factory INSTANCE = new PublishMeetingPresenter_Factory();

  @Override
  public PublishMeetingPresenter get() {
    return provideInstance();
  }

  public static PublishMeetingPresenter provideInstance() {
    return new PublishMeetingPresenter();
  }

  public static PublishMeetingPresenter_Factory create() {
    return INSTANCE;
  }

  public static PublishMeetingPresenter newPublishMeetingPresenter() {
    return new PublishMeetingPresenter();
  }
}
