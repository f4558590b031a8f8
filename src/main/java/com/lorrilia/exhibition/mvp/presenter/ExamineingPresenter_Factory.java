/*
 * Provides ExamineingPresenter for injection from one shared, stateless factory INSTANCE; get and
 * the static builders each construct a new presenter with no arguments.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ExamineingPresenter_Factory implements Factory<ExamineingPresenter> {
  private static final ExamineingPresenter_Factory INSTANCE = new ExamineingPresenter_Factory();
  @Override
  public ExamineingPresenter get() {
    return provideInstance();
  }
  public static ExamineingPresenter provideInstance() {
    return new ExamineingPresenter();
  }
  public static ExamineingPresenter_Factory create() {
    return INSTANCE;
  }
  public static ExamineingPresenter newExamineingPresenter() {
    return new ExamineingPresenter();
  }
}
