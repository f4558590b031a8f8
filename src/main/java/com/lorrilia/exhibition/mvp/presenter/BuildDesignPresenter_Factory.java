/*
 * Dagger factory for BuildDesignPresenter. create hands out a single shared factory, while each
 * provider method constructs a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class BuildDesignPresenter_Factory implements Factory<BuildDesignPresenter> {
  private static final BuildDesignPresenter_Factory INSTANCE = new BuildDesignPresenter_Factory();

  @Override
  public BuildDesignPresenter get() {
    return provideInstance();
  }

  public static BuildDesignPresenter provideInstance() {
    return new BuildDesignPresenter();
  }

  public static BuildDesignPresenter_Factory create() {
    return INSTANCE;
  }

  public static BuildDesignPresenter newBuildDesignPresenter() {
    return new BuildDesignPresenter();
  }
}
