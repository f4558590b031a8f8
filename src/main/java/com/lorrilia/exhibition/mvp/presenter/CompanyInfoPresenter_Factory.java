/*
 * Dagger Factory for CompanyInfoPresenter. The constructor has no parameters, so create() can
 * return one static instance, and get() produces a new presenter per call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class CompanyInfoPresenter_Factory implements Factory<CompanyInfoPresenter> {
    private static final CompanyInfoPresenter_Factory INSTANCE = new CompanyInfoPresenter_Factory();

    @Override
    public CompanyInfoPresenter get() {
        return provideInstance();
    }

    public static CompanyInfoPresenter provideInstance() {
        return new CompanyInfoPresenter();
    }

    public static CompanyInfoPresenter_Factory create() {
        return INSTANCE;
    }

    public static CompanyInfoPresenter newCompanyInfoPresenter() {
        return new CompanyInfoPresenter();
    }
}
