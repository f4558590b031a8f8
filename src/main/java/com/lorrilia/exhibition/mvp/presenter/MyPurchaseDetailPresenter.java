/*
 * Injectable presenter for the purchase-detail contract. It defines only an empty constructor and
 * adds no methods or state to RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.MyPurchaseDetailContract;

import javax.inject.Inject;

public class MyPurchaseDetailPresenter extends RxPresenter<MyPurchaseDetailContract.View> implements MyPurchaseDetailContract.Presenter {

    @Inject
    public MyPurchaseDetailPresenter() {
    }
}
