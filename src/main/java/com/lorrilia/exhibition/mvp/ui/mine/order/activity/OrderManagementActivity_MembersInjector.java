/*
 * Supplies the order activity's presenter. On each injectMembers call it takes a presenter from
 * the held provider and stores it into the activity's mPresenter through the base-activity
 * injector.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.OrderManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManagementActivity_MembersInjector implements MembersInjector<OrderManagementActivity> {
    private final Provider<OrderManagerPresenter> mPresenterProvider;

    public OrderManagementActivity_MembersInjector(Provider<OrderManagerPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderManagementActivity> create(Provider<OrderManagerPresenter> mPresenterProvider) {
        return new OrderManagementActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderManagementActivity instance) {
        // get() is called on every injection, so the provider's scope decides whether the
        // presenter is new or shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
