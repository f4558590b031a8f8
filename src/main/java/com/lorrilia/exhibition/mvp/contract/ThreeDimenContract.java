/*
 * Declares an empty presenter and view pair that adds nothing to IBasePresenter or IBaseView.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class ThreeDimenContract {

    public interface Presenter extends IBasePresenter<View> {

    }

    public interface View extends IBaseView {
    }
}
