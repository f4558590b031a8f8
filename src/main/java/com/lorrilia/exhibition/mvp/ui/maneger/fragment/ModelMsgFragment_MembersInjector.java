/*
 * Supplies ModelMsgFragment with its presenter: each injectMembers call asks the provider given at
 * construction, or to create, for a ModelMsgPresenter. It then hands that presenter to the shared
 * BaseFragment injector, which stores it in the fragment's mPresenter field.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ModelMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelMsgFragment_MembersInjector implements MembersInjector<ModelMsgFragment> {
  private final Provider<ModelMsgPresenter> mPresenterProvider;

  public ModelMsgFragment_MembersInjector(Provider<ModelMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModelMsgFragment> create(
      Provider<ModelMsgPresenter> mPresenterProvider) {
    return new ModelMsgFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModelMsgFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
