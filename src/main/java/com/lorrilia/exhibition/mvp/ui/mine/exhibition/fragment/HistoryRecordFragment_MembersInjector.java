/*
 * Supplies HistoryRecordFragment's presenter. create wraps a Provider, and injectMembers asks it
 * for a HistoryRecordPresenter and stores it through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.HistoryRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class HistoryRecordFragment_MembersInjector implements MembersInjector<HistoryRecordFragment> {
    private final Provider<HistoryRecordPresenter> mPresenterProvider;

    public HistoryRecordFragment_MembersInjector(Provider<HistoryRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HistoryRecordFragment> create(Provider<HistoryRecordPresenter> mPresenterProvider) {
        MembersInjector<HistoryRecordFragment> result = new HistoryRecordFragment_MembersInjector(mPresenterProvider);
        return result;
    }

    @Override
    public void injectMembers(HistoryRecordFragment instance) {
        // This must run before initView, since initView and every later list call use mPresenter
        // without a null check.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
