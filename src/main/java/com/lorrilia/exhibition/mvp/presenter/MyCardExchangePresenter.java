/*
 * Injectable presenter for the card-exchange contract. It declares nothing beyond its no-argument
 * constructor, so it adds no behaviour to RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.MyCardExchangeContract;

import javax.inject.Inject;

public class MyCardExchangePresenter extends RxPresenter<MyCardExchangeContract.View> implements MyCardExchangeContract.Presenter {


    @Inject
    public MyCardExchangePresenter() {
    }
}
