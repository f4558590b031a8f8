/*
 * Supplies MyThreeDimenActivity's presenter. injectMembers asks the provider for a presenter on
 * each call and hands it to BaseActivity_MembersInjector.injectMPresenter, which stores it on the
 * activity. create is a static factory doing the same as the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.mine.threed.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.MyThreeDimenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyThreeDimenActivity_MembersInjector implements MembersInjector<MyThreeDimenActivity> {
  private final Provider<MyThreeDimenPresenter> mPresenterProvider;

  public MyThreeDimenActivity_MembersInjector(Provider<MyThreeDimenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyThreeDimenActivity> create(Provider<MyThreeDimenPresenter> mPresenterProvider) {
    return new MyThreeDimenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyThreeDimenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
