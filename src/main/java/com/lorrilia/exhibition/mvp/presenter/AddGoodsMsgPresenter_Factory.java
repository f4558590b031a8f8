/*
 * Supplies AddGoodsMsgPresenter instances for injection. create returns one shared factory, and
 * get, provideInstance and newAddGoodsMsgPresenter each build a new presenter with the no-argument
 * constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class AddGoodsMsgPresenter_Factory implements Factory<AddGoodsMsgPresenter> {
  private static final AddGoodsMsgPresenter_Factory INSTANCE = new AddGoodsMsgPresenter_Factory();

  @Override
  public AddGoodsMsgPresenter get() {
    return provideInstance();
  }

  public static AddGoodsMsgPresenter provideInstance() {
    return new AddGoodsMsgPresenter();
  }

  public static AddGoodsMsgPresenter_Factory create() {
    return INSTANCE;
  }

  public static AddGoodsMsgPresenter newAddGoodsMsgPresenter() {
    return new AddGoodsMsgPresenter();
  }
}
