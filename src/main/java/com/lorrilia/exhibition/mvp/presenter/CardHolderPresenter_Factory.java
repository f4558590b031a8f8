/*
 * Dagger Factory for CardHolderPresenter. Because the presenter needs no dependencies, one static
 * factory instance serves all callers, and each get() returns a new presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class CardHolderPresenter_Factory implements Factory<CardHolderPresenter> {
    private static final CardHolderPresenter_Factory INSTANCE = new CardHolderPresenter_Factory();

    @Override
    public CardHolderPresenter get() {
        return provideInstance();
    }

    public static CardHolderPresenter provideInstance() {
        return new CardHolderPresenter();
    }

    public static CardHolderPresenter_Factory create() {
        return INSTANCE;
    }

    public static CardHolderPresenter newCardHolderPresenter() {
        return new CardHolderPresenter();
    }
}
