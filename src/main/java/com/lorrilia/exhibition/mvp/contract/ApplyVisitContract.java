/*
 * Binds an empty presenter to an empty view; neither adds members beyond its base interface.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class ApplyVisitContract {
    public interface Presenter extends IBasePresenter<View> {

    }

    public interface View extends IBaseView {

    }
}
