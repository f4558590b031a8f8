/*
 * Supplies the presenter for DesignerFragment. It holds a provider of DesignerPresenter, and when
 * injectMembers runs it takes one instance from the provider and stores it through the base
 * fragment's presenter injector. initInject triggers this through the fragment component.
 */
package com.lorrilia.exhibition.mvp.ui.modle.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.DesignerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignerFragment_MembersInjector implements MembersInjector<DesignerFragment> {
  private final Provider<DesignerPresenter> mPresenterProvider;

  public DesignerFragment_MembersInjector(Provider<DesignerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DesignerFragment> create(
      Provider<DesignerPresenter> mPresenterProvider) {
    return new DesignerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DesignerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
