/*
 * Supplies the presenter to a WaitOpenFragment for Dagger. The provider passed to create is kept,
 * and each injectMembers call asks it for a presenter and hands that presenter to the shared
 * base-fragment injector that sets mPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.WaitOpenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitOpenFragment_MembersInjector implements MembersInjector<WaitOpenFragment> {
  private final Provider<WaitOpenPresenter> mPresenterProvider;

  public WaitOpenFragment_MembersInjector(Provider<WaitOpenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaitOpenFragment> create(
      Provider<WaitOpenPresenter> mPresenterProvider) {
    return new WaitOpenFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaitOpenFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
