/*
 * Dagger MembersInjector for DesinerApplyAcitity. It holds a provider of DesinerApplyPresenter,
 * and on each injectMembers call it takes a presenter from the provider and sets it on the
 * activity through BaseActivity_MembersInjector.injectMPresenter. The static create method is
 * equivalent to the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.DesinerApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesinerApplyAcitity_MembersInjector implements MembersInjector<DesinerApplyAcitity> {
  private final Provider<DesinerApplyPresenter> mPresenterProvider;

  public DesinerApplyAcitity_MembersInjector(Provider<DesinerApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DesinerApplyAcitity> create(Provider<DesinerApplyPresenter> mPresenterProvider) {
      return new DesinerApplyAcitity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DesinerApplyAcitity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
