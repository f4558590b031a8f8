/*
 * Presenter for the visit application screen that adds no behaviour beyond RxPresenter and is
 * built by Dagger through its empty constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.ApplyVisitContract;

import javax.inject.Inject;

public class ApplyVisitPresenter extends RxPresenter<ApplyVisitContract.View> implements ApplyVisitContract.Presenter {
    @Inject
    public ApplyVisitPresenter() {
    }
}
