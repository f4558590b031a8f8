/*
 * Injects a PersonalGoodsFragment by pulling a PersonalGoodsPresenter from the held provider and
 * handing it to the shared BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PersonalGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalGoodsFragment_MembersInjector implements MembersInjector<PersonalGoodsFragment> {
  private final Provider<PersonalGoodsPresenter> mPresenterProvider;

  public PersonalGoodsFragment_MembersInjector(Provider<PersonalGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector on each call; nothing is cached.
   */
  public static MembersInjector<PersonalGoodsFragment> create(Provider<PersonalGoodsPresenter> mPresenterProvider) {
    return new PersonalGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalGoodsFragment instance) {
    // Provider.get runs on every injectMembers call, so each injection asks the provider anew.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
