/*
 * Hands out DesinerApplyPresenter objects for injection. One stateless factory INSTANCE is reused,
 * and get, provideInstance and newDesinerApplyPresenter each build a fresh presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class DesinerApplyPresenter_Factory implements Factory<DesinerApplyPresenter> {
  private static final DesinerApplyPresenter_Factory INSTANCE = new DesinerApplyPresenter_Factory();
  @Override
  public DesinerApplyPresenter get() {
    return provideInstance();
  }
  public static DesinerApplyPresenter provideInstance() {
    return new DesinerApplyPresenter();
  }
  public static DesinerApplyPresenter_Factory create() {
    return INSTANCE;
  }
  public static DesinerApplyPresenter newDesinerApplyPresenter() {
    return new DesinerApplyPresenter();
  }
}
