/*
 * Supplies MyBusinessCardActivity with its presenter. A provider is kept from create or the
 * constructor. Each injectMembers call pulls one presenter from it and stores it through
 * BaseActivity_MembersInjector, where the field is declared.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.MyBusinessCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for MyBusinessCardActivity. The only member it sets is the presenter
 * declared on the base activity.
 */
public final class MyBusinessCardActivity_MembersInjector
    implements MembersInjector<MyBusinessCardActivity> {
  /**
   * The source of the presenter. It is held for the injector's whole life and asked once per
   * injectMembers call.
   */
  private final Provider<MyBusinessCardPresenter> mPresenterProvider;

  public MyBusinessCardActivity_MembersInjector(
      Provider<MyBusinessCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBusinessCardActivity> create(
      Provider<MyBusinessCardPresenter> mPresenterProvider) {
    return new MyBusinessCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBusinessCardActivity instance) {
    // This has to run before the activity's initView, which calls mPresenter.getMyCardInfo.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
