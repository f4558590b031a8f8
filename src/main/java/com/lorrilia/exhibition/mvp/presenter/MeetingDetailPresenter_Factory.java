/*
 * Supplies MeetingDetailPresenter instances. create returns one shared factory, while get,
 * provideInstance and newMeetingDetailPresenter each call the no-argument constructor, so every
 * call yields a fresh presenter and nothing is cached.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class MeetingDetailPresenter_Factory implements Factory<MeetingDetailPresenter> {
  private static final MeetingDetailPresenter_Factory INSTANCE =
      new MeetingDetailPresenter_Factory();

  @Override
  public MeetingDetailPresenter get() {
    return provideInstance();
  }

  public static MeetingDetailPresenter provideInstance() {
    return new MeetingDetailPresenter();
  }

  public static MeetingDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static MeetingDetailPresenter newMeetingDetailPresenter() {
    return new MeetingDetailPresenter();
  }
}
