/*
 * Presenter for DesignerInfoContract.View with no methods or fields beyond what RxPresenter
 * provides.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.DesignerInfoContract;

import javax.inject.Inject;

public class DesignerInfoPresenter extends RxPresenter<DesignerInfoContract.View>
        implements DesignerInfoContract.Presenter {

    @Inject
    public DesignerInfoPresenter() {

    }
}
