/*
 * Presenter for the HandleCardContract view that adds nothing to RxPresenter beyond an injectable
 * no-argument constructor.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.HandleCardContract;

import javax.inject.Inject;

public class HandleCardPrePresenter extends RxPresenter<HandleCardContract.View> implements HandleCardContract.Presenter {

    @Inject
    public HandleCardPrePresenter() {
    }
}
