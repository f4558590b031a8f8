/*
 * An injectable presenter with no methods of its own; everything it offers is inherited from
 * RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.ReleaseRecordContract;

import javax.inject.Inject;

public class ReleaseRecordPresenter extends RxPresenter<ReleaseRecordContract.View> implements ReleaseRecordContract.Presenter {

    @Inject
    public ReleaseRecordPresenter() {
    }
}
