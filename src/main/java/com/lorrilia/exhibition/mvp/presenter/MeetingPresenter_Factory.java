/*
 * Supplies MeetingPresenter instances. create returns one shared factory, and get, provideInstance
 * and newMeetingPresenter each build a new presenter per call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class MeetingPresenter_Factory implements Factory<MeetingPresenter> {
  private static final MeetingPresenter_Factory INSTANCE = new MeetingPresenter_Factory();

  @Override
  public MeetingPresenter get() {
    return provideInstance();
  }

  public static MeetingPresenter provideInstance() {
    return new MeetingPresenter();
  }

  public static MeetingPresenter_Factory create() {
    return INSTANCE;
  }

  public static MeetingPresenter newMeetingPresenter() {
    return new MeetingPresenter();
  }
}
