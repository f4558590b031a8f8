/*
 * Supplies a GlobalExhibitionFragment with its presenter. create wraps a Provider, and each
 * injectMembers call takes a presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.conference.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.GlobalExhibitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalExhibitionFragment_MembersInjector implements MembersInjector<GlobalExhibitionFragment> {
    private final Provider<GlobalExhibitionPresenter> mPresenterProvider;

    public GlobalExhibitionFragment_MembersInjector(Provider<GlobalExhibitionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GlobalExhibitionFragment> create(Provider<GlobalExhibitionPresenter> mPresenterProvider) {
        return new GlobalExhibitionFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GlobalExhibitionFragment instance) {
        // Provider.get runs on every call, so the Provider decides whether fragments share one
        // presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
