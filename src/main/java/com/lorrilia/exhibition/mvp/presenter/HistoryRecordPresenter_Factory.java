package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory for HistoryRecordPresenter. The single static INSTANCE is what create returns,
 * while get, provideInstance and newHistoryRecordPresenter each make a new presenter through the
 * no-argument constructor.
 */
public final class HistoryRecordPresenter_Factory implements Factory<HistoryRecordPresenter> {
  private static final HistoryRecordPresenter_Factory INSTANCE = new HistoryRecordPresenter_Factory();

  @Override
  public HistoryRecordPresenter get() {
    return provideInstance();
  }

  public static HistoryRecordPresenter provideInstance() {
    return new HistoryRecordPresenter();
  }

  public static HistoryRecordPresenter_Factory create() {
    return INSTANCE;
  }

  public static HistoryRecordPresenter newHistoryRecordPresenter() {
    return new HistoryRecordPresenter();
  }
}
