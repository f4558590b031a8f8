/*
 * Dagger members injector for TransactionFragment: each injectMembers call pulls a presenter from
 * the stored Provider and hands it to BaseFragment_MembersInjector.injectMPresenter, so every
 * injected fragment gets whatever instance the provider's binding yields.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.AccountFlowConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class TransactionFragment_MembersInjector
    implements MembersInjector<TransactionFragment> {
  private final Provider<AccountFlowConsumePresenter> mPresenterProvider;

  public TransactionFragment_MembersInjector(
      Provider<AccountFlowConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<TransactionFragment> create(
      Provider<AccountFlowConsumePresenter> mPresenterProvider) {
    return new TransactionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
