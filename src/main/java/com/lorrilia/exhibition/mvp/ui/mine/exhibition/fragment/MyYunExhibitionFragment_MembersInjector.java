/*
 * Supplies a MyYunExhibitionFragment with its presenter. The provider given to the constructor or
 * to create is stored, and each injectMembers call takes a value from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's mPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.MyYunExhibitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyYunExhibitionFragment_MembersInjector
        implements MembersInjector<MyYunExhibitionFragment> {
    private final Provider<MyYunExhibitionPresenter> mPresenterProvider;

    public MyYunExhibitionFragment_MembersInjector(Provider<MyYunExhibitionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyYunExhibitionFragment> create(
            Provider<MyYunExhibitionPresenter> mPresenterProvider) {
        return new MyYunExhibitionFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyYunExhibitionFragment instance) {
        // The provider is queried on every call, so whether fragments share one presenter depends
        // on the provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
