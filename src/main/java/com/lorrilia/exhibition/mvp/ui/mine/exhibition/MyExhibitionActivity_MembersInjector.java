/*
 * Supplies MyExhibitionActivity with its presenter. injectMembers takes one from the provider and
 * hands it to the base activity's presenter setter, and create is a static shortcut to the
 * constructor.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.MyExhibitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyExhibitionActivity_MembersInjector
    implements MembersInjector<MyExhibitionActivity> {
  private final Provider<MyExhibitionPresenter> mPresenterProvider;

  public MyExhibitionActivity_MembersInjector(
      Provider<MyExhibitionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyExhibitionActivity> create(
      Provider<MyExhibitionPresenter> mPresenterProvider) {
    return new MyExhibitionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyExhibitionActivity instance) {
    // get runs on every injection, so the provider decides whether the same presenter comes back.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
