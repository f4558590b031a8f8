/*
 * Injects the business-card fragment's presenter. On each injectMembers call it takes a presenter
 * from the provider it was built with and passes it to the base fragment's mPresenter injector.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.BusinessCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCardFragment_MembersInjector
    implements MembersInjector<BusinessCardFragment> {
  private final Provider<BusinessCardPresenter> mPresenterProvider;

  public BusinessCardFragment_MembersInjector(Provider<BusinessCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessCardFragment> create(
      Provider<BusinessCardPresenter> mPresenterProvider) {
    return new BusinessCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessCardFragment instance) {
    // The presenter is stored through the base fragment's injector because mPresenter is a field
    // declared on BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
