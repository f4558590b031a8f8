/*
 * Presenter for ExamineContract.View that declares only an injectable no-argument constructor and
 * adds nothing to RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.ExamineContract;

import javax.inject.Inject;

public class ExaminePresenter extends RxPresenter<ExamineContract.View>
        implements ExamineContract.Presenter {

    @Inject
    public ExaminePresenter() {

    }
}
