/*
 * Dagger Factory holding one static INSTANCE returned by create; get, provideInstance and
 * newReallyTimeInfoPresenter each make a new ReallyTimeInfoPresenter, with nothing injected into
 * its constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ReallyTimeInfoPresenter_Factory implements Factory<ReallyTimeInfoPresenter> {
  private static final ReallyTimeInfoPresenter_Factory INSTANCE = new ReallyTimeInfoPresenter_Factory();

  @Override
  public ReallyTimeInfoPresenter get() {
    return provideInstance();
  }

  public static ReallyTimeInfoPresenter provideInstance() {
    return new ReallyTimeInfoPresenter();
  }

  public static ReallyTimeInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static ReallyTimeInfoPresenter newReallyTimeInfoPresenter() {
    return new ReallyTimeInfoPresenter();
  }
}
