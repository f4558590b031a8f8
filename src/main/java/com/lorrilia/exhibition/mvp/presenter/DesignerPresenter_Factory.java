/*
 * Creates DesignerPresenter instances for injection from one shared, stateless factory; every get
 * or static call returns a new presenter built with no arguments.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class DesignerPresenter_Factory implements Factory<DesignerPresenter> {
  private static final DesignerPresenter_Factory INSTANCE = new DesignerPresenter_Factory();
  @Override
  public DesignerPresenter get() {
    return provideInstance();
  }
  public static DesignerPresenter provideInstance() {
    return new DesignerPresenter();
  }
  public static DesignerPresenter_Factory create() {
    return INSTANCE;
  }
  public static DesignerPresenter newDesignerPresenter() {
    return new DesignerPresenter();
  }
}
