/*
 * Supplies ExamineingFragment's presenter. create wraps a Provider, and injectMembers asks that
 * Provider for a presenter and stores it through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ExamineingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class ExamineingFragment_MembersInjector implements MembersInjector<ExamineingFragment> {
    private final Provider<ExamineingPresenter> mPresenterProvider;

    public ExamineingFragment_MembersInjector(Provider<ExamineingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExamineingFragment> create(Provider<ExamineingPresenter> mPresenterProvider) {
        MembersInjector<ExamineingFragment> result = new ExamineingFragment_MembersInjector(mPresenterProvider);
        return result;
    }

    @Override
    public void injectMembers(ExamineingFragment instance) {
        // This has to run before initView, which calls mPresenter directly and would fail on a
        // null field.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
