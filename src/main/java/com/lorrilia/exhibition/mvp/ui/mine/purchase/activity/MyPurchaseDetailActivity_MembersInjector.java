/*
 * Dagger members injector for MyPurchaseDetailActivity: each injectMembers call takes a presenter
 * from the stored Provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter, so the activity receives the instance the
 * provider's binding yields.
 */
package com.lorrilia.exhibition.mvp.ui.mine.purchase.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.MyPurchaseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MyPurchaseDetailActivity_MembersInjector
    implements MembersInjector<MyPurchaseDetailActivity> {
  private final Provider<MyPurchaseDetailPresenter> mPresenterProvider;

  public MyPurchaseDetailActivity_MembersInjector(
      Provider<MyPurchaseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<MyPurchaseDetailActivity> create(
      Provider<MyPurchaseDetailPresenter> mPresenterProvider) {
    return new MyPurchaseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPurchaseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
