/*
 * Injectable presenter for the three-dimensional contract. It declares only an empty constructor
 * and inherits everything else from RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.MyThreeDimenContract;

import javax.inject.Inject;

public class MyThreeDimenPresenter extends RxPresenter<MyThreeDimenContract.View> implements MyThreeDimenContract.Presenter {


    @Inject
    public MyThreeDimenPresenter() {
    }
}
