package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory for ContractorPresenter. One static factory comes from create(), and every get()
 * builds a new presenter, since no dependencies are needed.
 */
public final class ContractorPresenter_Factory implements Factory<ContractorPresenter> {
    private static final ContractorPresenter_Factory INSTANCE = new ContractorPresenter_Factory();

    @Override
    public ContractorPresenter get() {
        return provideInstance();
    }

    public static ContractorPresenter provideInstance() {
        return new ContractorPresenter();
    }

    public static ContractorPresenter_Factory create() {
        return INSTANCE;
    }

    public static ContractorPresenter newContractorPresenter() {
        return new ContractorPresenter();
    }
}
