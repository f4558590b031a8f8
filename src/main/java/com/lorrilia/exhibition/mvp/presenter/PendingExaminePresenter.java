/*
 * Injectable presenter for the pending-examine contract. It declares only an empty constructor and
 * adds no members to RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.PendingExamineContract;

import javax.inject.Inject;

public class PendingExaminePresenter extends RxPresenter<PendingExamineContract.View> implements PendingExamineContract.Presenter {


    @Inject
    public PendingExaminePresenter() {
    }
}
