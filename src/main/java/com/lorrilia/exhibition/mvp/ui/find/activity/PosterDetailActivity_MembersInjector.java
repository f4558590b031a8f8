/*
 * Supplies the presenter to PosterDetailActivity. create wraps a presenter provider, and
 * injectMembers takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the mPresenter field that initView
 * and onStop use.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PosterDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterDetailActivity_MembersInjector implements MembersInjector<PosterDetailActivity> {
    private final Provider<PosterDetailPresenter> mPresenterProvider;

    public PosterDetailActivity_MembersInjector(Provider<PosterDetailPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PosterDetailActivity> create(Provider<PosterDetailPresenter> mPresenterProvider) {
        return new PosterDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PosterDetailActivity instance) {
        // Asks the provider again on each injection; whether the presenter is new or shared
        // depends on that provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
