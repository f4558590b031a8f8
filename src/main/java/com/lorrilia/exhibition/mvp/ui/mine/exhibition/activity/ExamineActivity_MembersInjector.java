/*
 * Supplies ExamineActivity's presenter for Dagger injection: it holds a Provider of
 * ExaminePresenter, built directly or through create. Each injectMembers call takes one presenter
 * from the provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ExaminePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamineActivity_MembersInjector implements MembersInjector<ExamineActivity> {
  private final Provider<ExaminePresenter> mPresenterProvider;

  public ExamineActivity_MembersInjector(Provider<ExaminePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamineActivity> create(
      Provider<ExaminePresenter> mPresenterProvider) {
    return new ExamineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
