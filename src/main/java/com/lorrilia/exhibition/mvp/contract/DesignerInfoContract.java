/*
 * Binds an empty presenter to an empty view; neither declares members of its own.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class DesignerInfoContract {
    public interface Presenter extends IBasePresenter<View> {

    }

    public interface View extends IBaseView {

    }
}
