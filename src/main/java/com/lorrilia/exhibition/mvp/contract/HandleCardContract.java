/*
 * Declares an empty presenter and view pair: neither interface adds any method beyond
 * IBasePresenter and IBaseView.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class HandleCardContract {
    public interface Presenter extends IBasePresenter<View> {
    }

    public interface View extends IBaseView {
    }
}
