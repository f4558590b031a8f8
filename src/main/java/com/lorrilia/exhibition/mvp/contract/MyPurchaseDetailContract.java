/*
 * Empty view and presenter declarations; everything they offer comes from IBaseView and
 * IBasePresenter.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class MyPurchaseDetailContract {
    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
