/*
 * Dagger MembersInjector for DesignerInfoActivity. It holds a provider of DesignerInfoPresenter,
 * and on each injectMembers call it takes a presenter from the provider and sets it on the
 * activity through BaseActivity_MembersInjector.injectMPresenter. The static create method is
 * equivalent to the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.DesignerInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignerInfoActivity_MembersInjector implements MembersInjector<DesignerInfoActivity> {
  private final Provider<DesignerInfoPresenter> mPresenterProvider;

  public DesignerInfoActivity_MembersInjector(Provider<DesignerInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DesignerInfoActivity> create(Provider<DesignerInfoPresenter> mPresenterProvider) {
      return new DesignerInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DesignerInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
