/*
 * Dagger members injector for ApplyOrganiserActivity. It holds a presenter provider, and on each
 * injectMembers call it takes one presenter from the provider and hands it to
 * BaseActivity_MembersInjector, which sets mPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ApplyOrganiserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOrganiserActivity_MembersInjector implements MembersInjector<ApplyOrganiserActivity> {
  private final Provider<ApplyOrganiserPresenter> mPresenterProvider;

  public ApplyOrganiserActivity_MembersInjector(
      Provider<ApplyOrganiserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyOrganiserActivity> create(
      Provider<ApplyOrganiserPresenter> mPresenterProvider) {
    return new ApplyOrganiserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyOrganiserActivity instance) {
    // Calls provider.get once per injection, so each instance receives whatever the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
