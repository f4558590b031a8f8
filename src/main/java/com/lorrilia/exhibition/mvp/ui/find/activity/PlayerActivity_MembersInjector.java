/*
 * Supplies PlayerActivity's presenter. injectMembers takes an instance from the provider and
 * stores it through BaseActivity_MembersInjector; create is a factory for this injector.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<PlayerPresenter> mPresenterProvider;

  public PlayerActivity_MembersInjector(Provider<PlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayerActivity> create(Provider<PlayerPresenter> mPresenterProvider) {
    return new PlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // The presenter goes into the mPresenter field declared in BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
