/*
 * Puts a SelectLiveGoodsPresenter into a SelectLiveGoodsActivity through Dagger's MembersInjector
 * contract. A fresh presenter is pulled from the provider on each injectMembers call and handed to
 * the shared BaseActivity injector, which sets the activity's mPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.SelectLiveGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLiveGoodsActivity_MembersInjector implements MembersInjector<SelectLiveGoodsActivity> {
  private final Provider<SelectLiveGoodsPresenter> mPresenterProvider;

  public SelectLiveGoodsActivity_MembersInjector(
      Provider<SelectLiveGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectLiveGoodsActivity> create(
      Provider<SelectLiveGoodsPresenter> mPresenterProvider) {
    return new SelectLiveGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectLiveGoodsActivity instance) {
    // The presenter's field lives in BaseActivity, so its injector does the assignment. One
    // provider get happens per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
