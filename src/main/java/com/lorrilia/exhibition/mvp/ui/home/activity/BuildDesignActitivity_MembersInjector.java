/*
 * Supplies BuildDesignActitivity with its presenter for Dagger. injectMembers takes a
 * BuildDesignPresenter from the provider and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.BuildDesignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildDesignActitivity_MembersInjector
    implements MembersInjector<BuildDesignActitivity> {
  private final Provider<BuildDesignPresenter> mPresenterProvider;

  public BuildDesignActitivity_MembersInjector(Provider<BuildDesignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuildDesignActitivity> create(
      Provider<BuildDesignPresenter> mPresenterProvider) {
    return new BuildDesignActitivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuildDesignActitivity instance) {
    // The provider is asked on every call, so whether each injection gets a new presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
