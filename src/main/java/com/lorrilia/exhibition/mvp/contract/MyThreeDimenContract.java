/*
 * Declares view and presenter types with no members beyond those inherited from the base
 * interfaces.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class MyThreeDimenContract {
    public interface View extends IBaseView {
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
