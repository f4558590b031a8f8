/*
 * Supplies ExaminePresenter for injection through a single stateless factory; each get or static
 * call builds a new presenter with no dependencies.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ExaminePresenter_Factory implements Factory<ExaminePresenter> {
  private static final ExaminePresenter_Factory INSTANCE = new ExaminePresenter_Factory();
  @Override
  public ExaminePresenter get() {
    return provideInstance();
  }
  public static ExaminePresenter provideInstance() {
    return new ExaminePresenter();
  }
  public static ExaminePresenter_Factory create() {
    return INSTANCE;
  }
  public static ExaminePresenter newExaminePresenter() {
    return new ExaminePresenter();
  }
}
