/*
 * Dagger Factory for CardPrivatePresenter. create() returns a single shared factory, and get()
 * delegates to provideInstance, which constructs a new presenter with no arguments each time.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class CardPrivatePresenter_Factory implements Factory<CardPrivatePresenter> {
    private static final CardPrivatePresenter_Factory INSTANCE = new CardPrivatePresenter_Factory();

    @Override
    public CardPrivatePresenter get() {
        return provideInstance();
    }

    public static CardPrivatePresenter provideInstance() {
        return new CardPrivatePresenter();
    }

    public static CardPrivatePresenter_Factory create() {
        return INSTANCE;
    }

    public static CardPrivatePresenter newCardPrivatePresenter() {
        return new CardPrivatePresenter();
    }
}
