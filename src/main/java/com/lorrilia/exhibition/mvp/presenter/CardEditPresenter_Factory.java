/*
 * Dagger Factory for CardEditPresenter. create() always returns the same static instance, while
 * get() and newCardEditPresenter() each construct a fresh presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class CardEditPresenter_Factory implements Factory<CardEditPresenter> {
    private static final CardEditPresenter_Factory INSTANCE = new CardEditPresenter_Factory();

    @Override
    public CardEditPresenter get() {
        return provideInstance();
    }

    public static CardEditPresenter provideInstance() {
        return new CardEditPresenter();
    }

    public static CardEditPresenter_Factory create() {
        return INSTANCE;
    }

    public static CardEditPresenter newCardEditPresenter() {
        return new CardEditPresenter();
    }
}
