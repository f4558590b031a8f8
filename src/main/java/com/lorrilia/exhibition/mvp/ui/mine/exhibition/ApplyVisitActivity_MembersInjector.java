/*
 * Supplies ApplyVisitActivity with its presenter. Each injectMembers call takes a presenter from
 * the provider and hands it to the base activity's presenter setter. create is a static shortcut
 * to the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ApplyVisitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyVisitActivity_MembersInjector
    implements MembersInjector<ApplyVisitActivity> {
  private final Provider<ApplyVisitPresenter> mPresenterProvider;

  public ApplyVisitActivity_MembersInjector(
      Provider<ApplyVisitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyVisitActivity> create(
      Provider<ApplyVisitPresenter> mPresenterProvider) {
    return new ApplyVisitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyVisitActivity instance) {
    // The provider is queried on every call, so its scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
