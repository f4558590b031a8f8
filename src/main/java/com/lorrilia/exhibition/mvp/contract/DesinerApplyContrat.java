/*
 * The presenter has one argument-free call, getDesinerType, while the view declares no members of
 * its own.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class DesinerApplyContrat {
    public interface Presenter extends IBasePresenter<View> {
        void getDesinerType();

    }

    public interface View extends IBaseView {

    }
}
