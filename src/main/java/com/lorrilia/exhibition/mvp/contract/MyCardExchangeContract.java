/*
 * Declares view and presenter types that add nothing to IBaseView and IBasePresenter.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class MyCardExchangeContract {
    public interface View extends IBaseView {
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
