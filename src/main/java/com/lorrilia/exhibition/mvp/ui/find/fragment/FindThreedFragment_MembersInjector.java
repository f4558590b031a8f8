/*
 * Supplies the presenter to a FindThreedFragment. injectMembers takes one FindThreedPresenter from
 * the provider per call and passes it to the base-fragment injector for the fragment's presenter
 * member. create is a static factory equivalent to the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.FindThreedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindThreedFragment_MembersInjector implements MembersInjector<FindThreedFragment> {
  private final Provider<FindThreedPresenter> mPresenterProvider;

  public FindThreedFragment_MembersInjector(Provider<FindThreedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindThreedFragment> create(
      Provider<FindThreedPresenter> mPresenterProvider) {
    return new FindThreedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindThreedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
