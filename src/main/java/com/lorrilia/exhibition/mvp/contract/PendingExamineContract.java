/*
 * View and presenter roles that declare nothing beyond IBaseView and IBasePresenter.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class PendingExamineContract {
    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
