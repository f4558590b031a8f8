package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.ApplyOrganiserTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ApplayOrganiserTabActivity}.
 */
public final class ApplayOrganiserTabActivity_MembersInjector implements MembersInjector<ApplayOrganiserTabActivity> {
    /**
     * Supplies the presenter assigned to BaseActivity.mPresenter.
     */
    private final Provider<ApplyOrganiserTabPresenter> mPresenterProvider;

    /**
     * Creates a new instance of this injector.
     *
     * @param mPresenterProvider Constructor parameter for field: {@link com.lorrilia.exhibition.base.BaseActivity#mPresenter}.
     */
    public ApplayOrganiserTabActivity_MembersInjector(Provider<ApplyOrganiserTabPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Creates a new instance of this injector.
     *
     * @param mPresenterProvider Constructor parameter for field: {@link com.lorrilia.exhibition.base.BaseActivity#mPresenter}.
     */
    public static MembersInjector<ApplayOrganiserTabActivity> create(Provider<ApplyOrganiserTabPresenter> mPresenterProvider) {
        return new ApplayOrganiserTabActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Injects the members defined in {@link ApplayOrganiserTabActivity}.
     */
    @Override
    public void injectMembers(final ApplayOrganiserTabActivity instance) {
        // Calls get() once per injection, so the instance receives whatever the provider yields at
        // that moment. initInject triggers this through the activity component.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
