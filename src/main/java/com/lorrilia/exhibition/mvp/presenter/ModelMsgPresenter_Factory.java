/*
 * Supplies ModelMsgPresenter instances. create returns one shared factory, while get,
 * provideInstance and newModelMsgPresenter each build a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ModelMsgPresenter_Factory implements Factory<ModelMsgPresenter> {
  private static final ModelMsgPresenter_Factory INSTANCE = new ModelMsgPresenter_Factory();

  @Override
  public ModelMsgPresenter get() {
    return provideInstance();
  }

  public static ModelMsgPresenter provideInstance() {
    return new ModelMsgPresenter();
  }

  public static ModelMsgPresenter_Factory create() {
    return INSTANCE;
  }

  public static ModelMsgPresenter newModelMsgPresenter() {
    return new ModelMsgPresenter();
  }
}
