/*
 * An injectable presenter with no methods of its own; all of its behaviour is inherited from
 * RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.ThreeDimenContract;

import javax.inject.Inject;

public class ThreeDimenPresenter extends RxPresenter<ThreeDimenContract.View> implements ThreeDimenContract.Presenter {

    @Inject
    public ThreeDimenPresenter() {
    }


}
