/*
 * Supplies an ExhibitionGoodsActivity with its presenter. injectMembers takes an
 * ExhibitionGoodsPresenter from the provider and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. The list load, paging and delete all call
 * mPresenter, so this injection must run before initView. create does the same as the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ExhibitionGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitionGoodsActivity_MembersInjector implements MembersInjector<ExhibitionGoodsActivity> {
  private final Provider<ExhibitionGoodsPresenter> mPresenterProvider;

  public ExhibitionGoodsActivity_MembersInjector(
      Provider<ExhibitionGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExhibitionGoodsActivity> create(
      Provider<ExhibitionGoodsPresenter> mPresenterProvider) {
    return new ExhibitionGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExhibitionGoodsActivity instance) {
    // get() is called once per injection; the provider's scope decides whether the presenter
    // instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
