/*
 * Dagger Factory for ConferenceSponsorPresenter. create() returns the same static factory every
 * time, and get() and newConferenceSponsorPresenter() each return a new presenter built with no
 * arguments.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ConferenceSponsorPresenter_Factory implements Factory<ConferenceSponsorPresenter> {
    private static final ConferenceSponsorPresenter_Factory INSTANCE = new ConferenceSponsorPresenter_Factory();

    @Override
    public ConferenceSponsorPresenter get() {
        return provideInstance();
    }

    public static ConferenceSponsorPresenter provideInstance() {
        return new ConferenceSponsorPresenter();
    }

    public static ConferenceSponsorPresenter_Factory create() {
        return INSTANCE;
    }

    public static ConferenceSponsorPresenter newConferenceSponsorPresenter() {
        return new ConferenceSponsorPresenter();
    }
}
