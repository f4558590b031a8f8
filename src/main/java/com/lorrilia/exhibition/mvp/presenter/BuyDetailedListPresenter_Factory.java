/*
 * Dagger Factory for BuyDetailedListPresenter. The presenter's constructor takes no arguments, so
 * create() hands out one shared factory, and get() builds a new presenter on every call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class BuyDetailedListPresenter_Factory implements Factory<BuyDetailedListPresenter> {
    private static final BuyDetailedListPresenter_Factory INSTANCE = new BuyDetailedListPresenter_Factory();

    @Override
    public BuyDetailedListPresenter get() {
        return provideInstance();
    }

    public static BuyDetailedListPresenter provideInstance() {
        return new BuyDetailedListPresenter();
    }

    public static BuyDetailedListPresenter_Factory create() {
        return INSTANCE;
    }

    public static BuyDetailedListPresenter newBuyDetailedListPresenter() {
        return new BuyDetailedListPresenter();
    }
}
