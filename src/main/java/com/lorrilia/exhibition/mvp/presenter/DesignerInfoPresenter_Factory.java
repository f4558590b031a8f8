/*
 * Builds DesignerInfoPresenter objects for injection. The factory itself is a single shared
 * INSTANCE with no state, and each get or static call constructs a new presenter with no
 * arguments.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class DesignerInfoPresenter_Factory implements Factory<DesignerInfoPresenter> {
  private static final DesignerInfoPresenter_Factory INSTANCE = new DesignerInfoPresenter_Factory();
  @Override
  public DesignerInfoPresenter get() {
    return provideInstance();
  }
  public static DesignerInfoPresenter provideInstance() {
    return new DesignerInfoPresenter();
  }
  public static DesignerInfoPresenter_Factory create() {
    return INSTANCE;
  }
  public static DesignerInfoPresenter newDesignerInfoPresenter() {
    return new DesignerInfoPresenter();
  }
}
